/*
 * Stand-in for LWUIT's Component (LWUIT is served by no registry): a rectangle on the form with a style,
 * a preferred size and, for buttons and lists, the focus. It draws on MIDP's Graphics.
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Component {

    static final int PAD = 2;
    int x;
    int y;
    int width;
    int height;
    int preferredW = -1;
    int preferredH = -1;
    boolean focus;
    private Style style = new Style();

    public Style getStyle() {
        return style;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setPreferredW(int preferredW) {
        this.preferredW = preferredW;
    }

    public void setPreferredH(int preferredH) {
        this.preferredH = preferredH;
    }

    public int getPreferredH() {
        return prefH(Display.getInstance().getDisplayWidth());
    }

    /** The preferred width; -1 takes the width on offer. */
    int prefW() {
        return preferredW;
    }

    /** The preferred height at the given width. */
    int prefH(int w) {
        return preferredH >= 0 ? preferredH : calcPrefH(w);
    }

    int calcPrefH(int w) {
        return 0;
    }

    void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    void addFocusables(Vector focusables) {
        if (isFocusable()) {
            focusables.addElement(this);
        }
    }

    boolean isFocusable() {
        return false;
    }

    /** Moves the focus inside the component; false when it has to leave it. */
    boolean moveFocus(int direction) {
        return false;
    }

    /** Top and height of the part that has the focus. */
    int focusY() {
        return y;
    }

    int focusH() {
        return height;
    }

    /** A tap at py, or FIRE with the focus here. */
    void press(int py) {
    }

    void paint(Graphics g) {
        if (style.getBgTransparency() != 0) {
            g.setColor(style.getBgColor());
            g.fillRect(x, y, width, height);
        }
    }
}
