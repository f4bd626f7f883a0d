/*
 * Stand-in for LWUIT's Image: wraps a MIDP image.
 */
package com.sun.lwuit;

import java.io.IOException;
import java.io.InputStream;

public class Image {

    javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    public static Image createImage(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }

    public static Image createImage(InputStream stream) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(stream));
    }

    /**
     * Package-private in this stub, unlike LWUIT, whose Image has public getWidth and getHeight.
     */
    int getWidth() {
        return image.getWidth();
    }

    int getHeight() {
        return image.getHeight();
    }

    /** A copy of the given size (nearest pixel). */
    public Image scaled(int width, int height) {
        int[] source = new int[getWidth() * getHeight()];
        image.getRGB(source, 0, getWidth(), 0, 0, getWidth(), getHeight());
        int[] scaled = new int[width * height];
        for (int i = 0; i < scaled.length; i++) {
            scaled[i] = source[(i / width) * getHeight() / height * getWidth() + (i % width) * getWidth() / width];
        }
        return new Image(javax.microedition.lcdui.Image.createRGBImage(scaled, width, height, true));
    }
}
