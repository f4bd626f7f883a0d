/*
 * Stand-in for LWUIT's Command: a menu command of a form; actionPerformed runs when it is chosen.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

public class Command implements ActionListener {

    private String name;

    public Command(String name) {
        this.name = name;
    }

    public String getCommandName() {
        return name;
    }

    public void actionPerformed(ActionEvent ev) {
    }
}
