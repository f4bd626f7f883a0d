/*
 * Stand-in for LWUIT's List: one row for each item, drawn by its ListCellRenderer, the selected row over
 * the renderer's focus component. UP and DOWN move the selection, a tap selects a row.
 */
package com.sun.lwuit;

import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class List extends Component {

    private Vector items;
    private ListCellRenderer renderer;
    private int selected;

    public List(Vector items) {
        this.items = items;
    }

    public void setListCellRenderer(ListCellRenderer renderer) {
        this.renderer = renderer;
    }

    private Component row(int index) {
        return renderer.getListCellRendererComponent(this, items.elementAt(index), index, index == selected);
    }

    private int rowH(int w) {
        return items.isEmpty() ? 0 : row(0).prefH(w);
    }

    int calcPrefH(int w) {
        return rowH(w) * items.size();
    }

    boolean isFocusable() {
        return !items.isEmpty();
    }

    boolean moveFocus(int direction) {
        if (selected + direction < 0 || selected + direction >= items.size()) {
            return false;
        }
        selected += direction;
        return true;
    }

    int focusY() {
        return y + selected * rowH(width);
    }

    int focusH() {
        return rowH(width);
    }

    /**
     * A tap only moves the selection in this stub, unlike LWUIT's List, which also fires an action
     * event on a tap; this stub keeps no action listeners.
     */
    void press(int py) {
        selected = Math.min((py - y) / rowH(width), items.size() - 1);
    }

    void paint(Graphics g) {
        super.paint(g);
        int rowH = rowH(width);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected && focus) {
                Component focused = renderer.getListFocusComponent(this);
                focused.setBounds(x, y + i * rowH, width, rowH);
                focused.paint(g);
            }
            Component row = row(i);
            row.setBounds(x, y + i * rowH, width, rowH);
            row.paint(g);
        }
    }
}
