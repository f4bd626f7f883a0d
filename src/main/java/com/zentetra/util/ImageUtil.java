/*
 * Loads an LWUIT Image from a classpath resource when the name starts with "/", and otherwise
 * fetches it with an HTTP GET, optionally keeping it in a static table keyed by the name. Any load
 * failure is printed to standard output and the method returns null. The stream and the connection
 * are closed in the finally block whichever path was taken.
 */
package com.zentetra.util;

import com.shimba.util.StringUtil;
import com.sun.lwuit.Image;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class ImageUtil {

    /**
     * Shared by all callers and never cleared, so cached images stay in memory; the keys are the
     * names exactly as passed in, before any %20 replacement.
     */
    private static Hashtable cache = new Hashtable();

    public static Image getImage(String name, boolean doCache) {
        InputStream is = null;
        HttpConnection hc = null;
        Image img = null;

        img = (Image) cache.get(name);

        if (img == null) {
            try {
                if (name.startsWith("/")) {
                    img = Image.createImage(name);
                } else {
                    // Only spaces are escaped, so "a b.png" is requested as "a%20b.png"; other
                    // characters are passed through unchanged.
                    hc = (HttpConnection) Connector.open(StringUtil.replace(name, " ", "%20"));
                    // Set the request method and headers
                    hc.setRequestMethod(HttpConnection.GET);

                    hc.setRequestProperty("Content-Length", "0");
                    hc.setRequestProperty("Connection", "close");
                    hc.setRequestProperty("Pragma", "no-cache");
                    hc.setRequestProperty("Content-Language", "en-US");
                    is = hc.openInputStream();

                    img = Image.createImage(is);
                }
            } catch (OutOfMemoryError err) {
                // Reset so that nothing from a load that ran out of memory is returned or cached.
                img = null;
                System.out.print(err.toString());
                System.gc();
                System.gc();
            } catch (IOException ie) {
                System.out.print(ie.toString());
            } catch (Exception e) {
                System.out.print(e.toString());
            } finally {
                try {
                    if (is != null) {
                        is.close();
                        is = null;
                    }
                    if (hc != null) {
                        hc.close();
                        hc = null;
                    }
                } catch (Exception e) {
                    System.out.print(e.toString());
                }
            }
        }
        // Only successful loads are cached, so a failed name is tried again on the next call.
        if (doCache && img != null) {
            cache.put(name, img);
        }
        return img;
    }
}
