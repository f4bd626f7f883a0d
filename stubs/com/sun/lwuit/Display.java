/*
 * Stand-in for LWUIT's Display: binds the forms to the MIDlet. The form shown is painted on one MIDP Canvas,
 * whose commands are the form's commands, and which hands the phone's keys and taps to the form.
 */
package com.sun.lwuit;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Display {

    private static Display instance = new Display();
    private MIDlet midlet;
    private Screen screen;
    private Form current;

    public static void init(MIDlet midlet) {
        instance.midlet = midlet;
        instance.screen = instance.new Screen();
    }

    public static Display getInstance() {
        return instance;
    }

    public Form getCurrent() {
        return current;
    }

    public int getDisplayWidth() {
        return screen.getWidth();
    }

    public int getDisplayHeight() {
        return screen.getHeight();
    }

    /**
     * While a modal dialog is current, a form shown here only becomes the one beneath it, which
     * LWUIT does not do: there a modal dialog blocks the thread that shows it until it is
     * disposed.
     */
    void show(Form form) {
        if (current instanceof Dialog && ((Dialog) current).modal && !(form instanceof Dialog)) {
            ((Dialog) current).beneath = form;
            return;
        }
        current = form;
        screen.setCommands(form.commands);
        javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(screen);
        screen.repaint();
        screen.serviceRepaints();
    }

    private class Screen extends Canvas implements CommandListener {

        private Hashtable commands = new Hashtable();

        Screen() {
            setCommandListener(this);
        }

        void setCommands(Vector formCommands) {
            for (Enumeration e = commands.keys(); e.hasMoreElements();) {
                removeCommand((javax.microedition.lcdui.Command) e.nextElement());
            }
            commands.clear();
            for (int i = 0; i < formCommands.size(); i++) {
                Command command = (Command) formCommands.elementAt(i);
                javax.microedition.lcdui.Command phoneCommand = new javax.microedition.lcdui.Command(
                        command.getCommandName(), javax.microedition.lcdui.Command.SCREEN, i + 1);
                commands.put(phoneCommand, command);
                addCommand(phoneCommand);
            }
        }

        public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
            current.dispatchCommand((Command) commands.get(c));
            repaint();
        }

        protected void keyPressed(int keyCode) {
            current.keyPressed(getGameAction(keyCode));
            repaint();
        }

        protected void pointerPressed(int x, int y) {
            current.pointerPressed(x, y);
            repaint();
        }

        protected void paint(Graphics g) {
            current.paintScreen(g);
        }
    }
}
