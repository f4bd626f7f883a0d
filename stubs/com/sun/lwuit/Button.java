/*
 * Stand-in for LWUIT's Button: a label that takes the focus and calls its action listeners when it is
 * tapped, or on FIRE with the focus.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Button extends Label {

    private Vector listeners = new Vector();

    public Button() {
        this("");
    }

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    boolean isFocusable() {
        return true;
    }

    void press(int py) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(new ActionEvent(this));
        }
    }

    void paint(Graphics g) {
        if (focus) {
            g.setColor(0x99BBFF);
            g.fillRect(x, y, width, height);
        }
        super.paint(g);
        g.setColor(0x808080);
        g.drawRect(x, y, width - 1, height - 1);
    }
}
