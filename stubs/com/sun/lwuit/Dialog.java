/*
 * Stand-in for LWUIT's Dialog: a form shown in a window in front of the form beneath. It never blocks:
 * while a modal dialog is up, a form that is shown goes beneath it, so it is seen once the dialog is
 * dismissed, as after LWUIT's blocking dialogs.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import javax.microedition.lcdui.Graphics;

public class Dialog extends Form {

    Form beneath;
    boolean modal;
    private int top;
    private int bottom;
    private int left;
    private int right;

    public Style getDialogStyle() {
        return getStyle();
    }

    public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.modal = modal;
        beneath = Display.getInstance().getCurrent();
        show();
    }

    public void dispose() {
        if (Display.getInstance().getCurrent() == this) {
            modal = false;
            beneath.show();
        }
    }

    /** Shows the text with two commands, either of which dismisses it. */
    public static void show(String title, String text, String okText, String cancelText) {
        // This stub returns nothing and does not wait, unlike LWUIT, whose static show blocks and
        // returns whether the ok command was chosen.
        final Dialog dialog = new Dialog();
        TextArea message = new TextArea();
        message.setText(text);
        dialog.setTitle(title);
        dialog.addComponent(message);
        dialog.addCommand(new Command(okText));
        dialog.addCommand(new Command(cancelText));
        dialog.addCommandListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                dialog.dispose();
            }
        });
        int margin = Display.getInstance().getDisplayHeight() / 4;
        dialog.show(margin, margin, 10, 10, true, true);
    }

    void layout() {
        layoutIn(left, top, width - left - right, height - top - bottom);
    }

    void paintScreen(Graphics g) {
        beneath.paintScreen(g);
        super.paintScreen(g);
        g.setColor(0x808080);
        g.drawRect(left, top, width - left - right - 1, height - top - bottom - 1);
    }
}
