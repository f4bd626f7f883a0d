/*
 * Stand-in for LWUIT's Form: a screen the size of the display with a title, a content pane that scrolls
 * when it is taller than the screen, and commands that the phone offers as its menu.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Form extends Container {

    private Label title = new Label("");
    private Container contentPane = new Container();
    Vector commands = new Vector();
    private Vector commandListeners = new Vector();
    private Component focused;
    private int scrollY;
    private int viewH;

    public Form() {
        setBounds(0, 0, Display.getInstance().getDisplayWidth(), Display.getInstance().getDisplayHeight());
        title.getStyle().setBgColor(0xDDDDDD);
        title.getStyle().setBgTransparency(255);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public Label getTitleComponent() {
        return title;
    }

    public Container getContentPane() {
        return contentPane;
    }

    public void setLayout(Layout layout) {
        contentPane.setLayout(layout);
    }

    public void addComponent(Component component) {
        contentPane.addComponent(component);
    }

    public void addComponent(String constraint, Component component) {
        contentPane.addComponent(constraint, component);
    }

    /** Content taller than the screen always scrolls in the stand-in. */
    public void setScrollable(boolean scrollable) {
    }

    /** Transitions are not animated by the stand-in. */
    public void setTransitionInAnimator(CommonTransitions transition) {
    }

    /**
     * This stub also ignores the exit transition, unlike LWUIT, which plays it when another form
     * replaces this one.
     */
    public void setTransitionOutAnimator(CommonTransitions transition) {
    }

    public void addCommand(Command command) {
        commands.addElement(command);
    }

    public void addCommandListener(ActionListener listener) {
        commandListeners.addElement(listener);
    }

    public void show() {
        Vector focusables = focusables();
        if (focused == null && !focusables.isEmpty()) {
            setFocused((Component) focusables.elementAt(0));
        }
        Display.getInstance().show(this);
    }

    /** A chosen menu command: its own actionPerformed, then the form's command listeners. */
    void dispatchCommand(Command command) {
        ActionEvent event = new ActionEvent(command);
        command.actionPerformed(event);
        for (int i = 0; i < commandListeners.size(); i++) {
            ((ActionListener) commandListeners.elementAt(i)).actionPerformed(event);
        }
    }

    private Vector focusables() {
        Vector focusables = new Vector();
        contentPane.addFocusables(focusables);
        return focusables;
    }

    private void setFocused(Component component) {
        if (focused != null) {
            focused.focus = false;
        }
        focused = component;
        focused.focus = true;
    }

    /** Lays the form out in the window it is shown in. */
    void layout() {
        layoutIn(0, 0, width, height);
    }

    void layoutIn(int wx, int wy, int ww, int wh) {
        title.setBounds(wx, wy, ww, title.prefH(ww));
        viewH = wh - title.height;
        int contentH = Math.max(viewH, contentPane.prefH(ww));
        scrollY = Math.max(0, Math.min(scrollY, contentH - viewH));
        contentPane.setBounds(wx, wy + title.height, ww, contentH);
    }

    /** UP and DOWN move the focus, or scroll where there is none to move to; FIRE presses. */
    void keyPressed(int action) {
        layout();
        int direction = action == Canvas.DOWN ? 1 : action == Canvas.UP ? -1 : 0;
        Vector focusables = focusables();
        int next = focusables.indexOf(focused) + direction;
        if (action == Canvas.FIRE && focused != null) {
            focused.press(focused.focusY());
        } else if (direction != 0 && (focused == null || !focused.moveFocus(direction))) {
            if (next < 0 || next >= focusables.size()) {
                scrollY += direction * viewH / 2;
                return;
            }
            setFocused((Component) focusables.elementAt(next));
        }
        if (focused != null) {
            int top = focused.focusY() - contentPane.y;
            scrollY = Math.max(Math.min(scrollY, top), top + focused.focusH() - viewH);
        }
    }

    void pointerPressed(int px, int py) {
        layout();
        int cy = py + scrollY;
        if (py < contentPane.y) {
            return;
        }
        Vector focusables = focusables();
        for (int i = 0; i < focusables.size(); i++) {
            Component c = (Component) focusables.elementAt(i);
            if (px >= c.x && px < c.x + c.width && cy >= c.y && cy < c.y + c.height) {
                setFocused(c);
                c.press(cy);
                return;
            }
        }
    }

    void paintScreen(Graphics g) {
        layout();
        g.setColor(getStyle().getBgColor());
        g.fillRect(title.x, title.y, title.width, title.height + viewH);
        title.paint(g);
        g.clipRect(title.x, contentPane.y, title.width, viewH);
        g.translate(0, -scrollY);
        contentPane.paint(g);
        g.translate(0, scrollY);
        g.setClip(0, 0, width, height);
    }
}
