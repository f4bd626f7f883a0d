/*
 * Stand-in for LWUIT's BoxLayout: the components in a row (X) or a column (Y), laid out by Container.
 */
package com.sun.lwuit.layouts;

public class BoxLayout extends Layout {

    public static final int X_AXIS = 1;
    public static final int Y_AXIS = 2;
    private int axis;

    public BoxLayout(int axis) {
        this.axis = axis;
    }

    public int getAxis() {
        return axis;
    }
}
