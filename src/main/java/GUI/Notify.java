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

        jButton1 = new javax.swing.JButton();
        typeLabel = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        filenameLabel = new javax.swing.JLabel();

        // The window close action is ignored, so only the X button's dispose ends the dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setAlwaysOnTop(true);
        setUndecorated(true);

        // Font style 1 is bold and 0 is plain.
        jButton1.setFont(new java.awt.Font("Arial", 1, 18));
        jButton1.setForeground(new java.awt.Color(255, 0, 0));
        jButton1.setLabel("X");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        typeLabel.setFont(new java.awt.Font("Arial", 1, 12));
        typeLabel.setForeground(new java.awt.Color(255, 0, 0));
        typeLabel.setText("Saving");

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel2.setText("Resources to/from Project File");

        filenameLabel.setFont(new java.awt.Font("Arial", 1, 12));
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
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filenameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 235, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE, false)
                .addComponent(typeLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(filenameLabel)
                .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    // Variables declaration
    private javax.swing.JLabel filenameLabel;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel typeLabel;
    // End of variables declaration                   

}
