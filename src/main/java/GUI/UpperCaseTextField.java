/*
 * A JTextField whose document filter upper-cases all inserted and replacing text. When a maximum
 * length is given, any edit that would exceed it is rejected whole, with a beep.
 */
package GUI;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class UpperCaseTextField extends JTextField{
/**
 * A value of -1, or any value not above 0, means no length limit.
 */
int mLength=-1;
int nLength;
    
    public UpperCaseTextField(String text){
        super(text);
        ((AbstractDocument) getDocument()).setDocumentFilter(new UppercaseDocumentFilter());
    }

    public UpperCaseTextField(String text, int maxLength){
        // The filter is installed before the initial text goes in, so that text is upper-cased and
        // length-checked too; an initial text that is too long leaves the field empty.
        mLength=maxLength;
        ((AbstractDocument) getDocument()).setDocumentFilter(new UppercaseDocumentFilter());
        try{
            getDocument().insertString(0,text,null);
        } catch (Exception e){
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    class UppercaseDocumentFilter extends DocumentFilter {

        @Override
        public void insertString(DocumentFilter.FilterBypass fb, int offset,
                String text, AttributeSet attr) throws BadLocationException {

            // With a limit of 5 and 3 characters already present, pasting "abc" gives 6, so
            // nothing is inserted.
            if (mLength>0 && fb.getDocument().getLength()+text.length()>mLength){
                Toolkit.getDefaultToolkit().beep();
            } else {
                fb.insertString(offset, text.toUpperCase(), attr);
            }
        }

        @Override
        public void replace(DocumentFilter.FilterBypass fb, int offset, int length,
                String text, AttributeSet attrs) throws BadLocationException {

            // setText(null) replaces with nothing.
            if (text==null) text="";
            // The replaced length is subtracted: with 5 characters present and 2 of them selected,
            // typing "xyz" gives 5 - 2 + 3 = 6, which is over 5 and rejected.
            if (mLength>0 && fb.getDocument().getLength()-length+text.length() > mLength){
                Toolkit.getDefaultToolkit().beep();
            } else {
                fb.replace(offset, length, text.toUpperCase(), attrs);
            }
        }

    }
}
