/*
 * Stand-in for LWUIT's Container: lays its components out by a BorderLayout (north, center, east, south)
 * or a BoxLayout (X or Y axis), at their preferred sizes.
 */
package com.sun.lwuit;

import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Container extends Component {

    private Layout layout;
    private Vector components = new Vector();
    private Vector constraints = new Vector();

    public Container() {
        // Without a layout the container stacks its children on the Y axis in this stub, unlike
        // LWUIT, whose Container defaults to a FlowLayout.
        this(new BoxLayout(BoxLayout.Y_AXIS));
    }

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void addComponent(Component component) {
        addComponent("", component);
    }

    public void addComponent(String constraint, Component component) {
        components.addElement(component);
        constraints.addElement(constraint);
    }

    private Component get(String constraint) {
        int i = constraints.indexOf(constraint);
        return i == -1 ? null : (Component) components.elementAt(i);
    }

    private int prefH(String constraint, int w) {
        Component c = get(constraint);
        return c == null ? 0 : c.prefH(w);
    }

    private int eastW() {
        Component east = get(BorderLayout.EAST);
        return east == null ? 0 : Math.max(0, east.prefW());
    }

    private boolean isXAxis() {
        return layout instanceof BoxLayout && ((BoxLayout) layout).getAxis() == BoxLayout.X_AXIS;
    }

    /** The widths along an X axis: each its preferred width, the one without takes what is left. */
    private int[] widths(int w) {
        int[] widths = new int[components.size()];
        for (int i = 0; i < widths.length; i++) {
            int pref = ((Component) components.elementAt(i)).prefW();
            widths[i] = pref < 0 || pref > w ? w : pref;
            w -= widths[i];
        }
        return widths;
    }

    int calcPrefH(int w) {
        if (layout instanceof BorderLayout) {
            int east = eastW();
            return prefH(BorderLayout.NORTH, w) + prefH(BorderLayout.SOUTH, w)
                    + Math.max(prefH(BorderLayout.CENTER, w - east), prefH(BorderLayout.EAST, east));
        }
        int[] widths = widths(w);
        int h = 0;
        for (int i = 0; i < widths.length; i++) {
            Component c = (Component) components.elementAt(i);
            h = isXAxis() ? Math.max(h, c.prefH(widths[i])) : h + c.prefH(w);
        }
        return h;
    }

    void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        if (layout instanceof BorderLayout) {
            int north = prefH(BorderLayout.NORTH, width);
            int south = prefH(BorderLayout.SOUTH, width);
            int east = eastW();
            place(BorderLayout.NORTH, x, y, width, north);
            place(BorderLayout.SOUTH, x, y + height - south, width, south);
            place(BorderLayout.EAST, x + width - east, y + north, east, height - north - south);
            place(BorderLayout.CENTER, x, y + north, width - east, height - north - south);
            return;
        }
        int[] widths = widths(width);
        for (int i = 0, pos = 0; i < widths.length; i++) {
            Component c = (Component) components.elementAt(i);
            if (isXAxis()) {
                c.setBounds(x + pos, y, widths[i], height);
                pos += widths[i];
            } else {
                c.setBounds(x, y + pos, width, c.prefH(width));
                pos += c.height;
            }
        }
    }

    private void place(String constraint, int x, int y, int width, int height) {
        Component c = get(constraint);
        if (c != null) {
            c.setBounds(x, y, width, height);
        }
    }

    void addFocusables(Vector focusables) {
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).addFocusables(focusables);
        }
    }

    void paint(Graphics g) {
        super.paint(g);
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).paint(g);
        }
    }
}
