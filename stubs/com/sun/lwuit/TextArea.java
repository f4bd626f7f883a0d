/*
 * Stand-in for LWUIT's TextArea: read-only text wrapped at word breaks; it grows to show all of it.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Splits the text into word-wrapped lines afresh for each height query and each paint.
 */
public class TextArea extends Component {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    /** Editing is not part of the stand-in. */
    public void setEditable(boolean editable) {
    }

    private Vector lines(int w) {
        Font font = Font.getDefaultFont();
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        StringBuffer word = new StringBuffer();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : '\n';
            if (c != ' ' && c != '\n') {
                word.append(c);
                continue;
            }
            if (line.length() > 0 && font.stringWidth(line + " " + word) > w - 2 * PAD) {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
            word.setLength(0);
            if (c == '\n') {
                lines.addElement(line.toString());
                line.setLength(0);
            }
        }
        return lines;
    }

    int calcPrefH(int w) {
        return lines(w).size() * Font.getDefaultFont().getHeight() + 2 * PAD;
    }

    int prefH(int w) {
        return Math.max(preferredH, calcPrefH(w));
    }

    void paint(Graphics g) {
        super.paint(g);
        Vector lines = lines(width);
        // Colour and font are fixed here, unlike LWUIT, which takes them from the component's
        // style.
        g.setColor(0x000000);
        g.setFont(Font.getDefaultFont());
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), x + PAD, y + PAD + i * Font.getDefaultFont().getHeight(),
                    Graphics.LEFT | Graphics.TOP);
        }
    }
}
