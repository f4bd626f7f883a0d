/*
 * Stand-in for LWUIT's Layout: Container lays out by its subclasses.
 */
package com.sun.lwuit.layouts;

public abstract class Layout {
}
