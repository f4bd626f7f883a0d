/*
 * Stand-in for LWUIT's Label: its icon, then its text.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Label extends Component {

    private String text;
    private Image icon;

    public Label(String text) {
        this.text = text;
    }

    public Label(Image icon) {
        this("");
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    private int iconW() {
        return icon == null ? 0 : icon.getWidth() + PAD;
    }

    int prefW() {
        return preferredW >= 0 ? preferredW : iconW() + Font.getDefaultFont().stringWidth(text) + 2 * PAD;
    }

    int calcPrefH(int w) {
        return Math.max(icon == null ? 0 : icon.getHeight(), Font.getDefaultFont().getHeight()) + 2 * PAD;
    }

    void paint(Graphics g) {
        super.paint(g);
        if (icon != null) {
            g.drawImage(icon.image, x + PAD, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
        }
        // The text is always black in this stub, unlike LWUIT, which draws a label's text in its
        // style's foreground colour.
        g.setColor(0x000000);
        g.setFont(Font.getDefaultFont());
        g.drawString(text, x + PAD + iconW(), y + (height - Font.getDefaultFont().getHeight()) / 2,
                Graphics.LEFT | Graphics.TOP);
    }
}
