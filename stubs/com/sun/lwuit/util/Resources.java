/*
 * Stand-in for LWUIT's Resources: it does not read LWUIT's resource format. A resource that is not there
 * throws IOException; one that is gives a single empty theme.
 */
package com.sun.lwuit.util;

import java.io.IOException;
import java.util.Hashtable;

public class Resources {

    public static Resources open(String resource) throws IOException {
        if (Resources.class.getResourceAsStream(resource) == null) {
            throw new IOException(resource + " not found");
        }
        return new Resources();
    }

    public String[] getThemeResourceNames() {
        return new String[] {"Theme"};
    }

    public Hashtable getTheme(String id) {
        return new Hashtable();
    }
}
