/*
 * Stand-in for LWUIT's Style: a background colour, painted unless it is transparent (the default).
 * A border is kept but not drawn.
 */
package com.sun.lwuit.plaf;

public class Style {

    private int bgColor = 0xFFFFFF;
    private int bgTransparency;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgTransparency() {
        return bgTransparency;
    }

    public void setBgTransparency(int bgTransparency) {
        this.bgTransparency = bgTransparency;
    }

    public void setBorder(Border border) {
    }
}
