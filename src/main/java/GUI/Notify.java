/*
 * A borderless, always-on-top modal notice that beeps and shows an operation word and a name
 * beside a fixed phrase, placed near the lower right of the screen. initComponents builds the
 * labels and the red X button with GroupLayout and packs the dialog. The constructor then fills in
 * the texts and computes the position from the packed size.
 */
package GUI;

import java.awt.Toolkit;

public class Notify extends javax.swing.JDialog {

    /** Creates new form Notify */
    public Notify(String type, String name) {
        initComponents();
        // Modality applies once a caller shows the dialog: setVisible(true) then blocks until the
        // X button disposes it.
        setModal(true);
        Toolkit.getDefaultToolkit().beep();
        // Replaces the placeholder texts set in initComponents.
        typeLabel.setText(type);
        filenameLabel.setText(name);
        // Measured after pack, so getWidth and getHeight are the packed size: the dialog sits 50
        // px from the right and 40 px from the bottom of the screen.
        setLocation(Toolkit.getDefaultToolkit().getScreenSize().width-this.getWidth()-50, Toolkit.getDefaultToolkit().getScreenSize().height-this.getHeight()-40);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        closeButton = new javax.swing.JButton();
        typeLabel = new javax.swing.JLabel();
        phraseLabel = new javax.swing.JLabel();
        filenameLabel = new javax.swing.JLabel();

        // The window close action is ignored, so only the X button's dispose ends the dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setAlwaysOnTop(true);
        setUndecorated(true);

        closeButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 18));
        closeButton.setForeground(new java.awt.Color(255, 0, 0));
        closeButton.setLabel("X");
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        typeLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        typeLabel.setForeground(new java.awt.Color(255, 0, 0));
        typeLabel.setText("Saving");

        phraseLabel.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        phraseLabel.setText("Resources to/from Project File");

        filenameLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        filenameLabel.setForeground(new java.awt.Color(255, 0, 0));
        filenameLabel.setText("jLabel3");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // One row holds the type label at 51 px, the fixed phrase, the name at 235 px and the X
        // button at 40 px, with any spare width left at the end.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(typeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(phraseLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filenameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 235, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE, false)
                .addComponent(typeLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(phraseLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(filenameLabel)
                .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    // Variables declaration
    private javax.swing.JLabel filenameLabel;
    private javax.swing.JButton closeButton;
    private javax.swing.JLabel phraseLabel;
    private javax.swing.JLabel typeLabel;
    // End of variables declaration                   

}
