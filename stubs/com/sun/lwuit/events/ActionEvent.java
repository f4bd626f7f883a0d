/*
 * Stand-in for LWUIT's ActionEvent: what was pressed or chosen.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {

    private Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    /** The menu command chosen, or null when a component was pressed. */
    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
