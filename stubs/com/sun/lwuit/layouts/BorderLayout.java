/*
 * Stand-in for LWUIT's BorderLayout: north and south at their preferred heights, east at its preferred
 * width, the center in what is left (laid out by Container).
 */
package com.sun.lwuit.layouts;

public class BorderLayout extends Layout {

    public static final String NORTH = "North";
    public static final String SOUTH = "South";
    public static final String EAST = "East";
    public static final String CENTER = "Center";
}
