import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    private int height;
    private int width;
    Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
            Font.SIZE_SMALL);
    Image sp = null;
    Image bt = null;
    int screenWidth;
    int screenHeight;

    public SplashScreen() {
        setFullScreenMode(true);
        // The size is read in the constructor after switching to full screen; paint uses this
        // stored size for the black fill, while the image and text use the live size.
        height = getHeight();
        width = getWidth();
    }

    protected void paint(Graphics g) {
        try {
            // The image is reloaded on every repaint; if loading fails, sp keeps whatever value it
            // held before.
            sp = Image.createImage("/res/load.jpg");
        } catch (IOException io) {
        }
        showNotify();
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, width, height);

        g.drawImage(sp, getWidth() / 2, getHeight() / 2, Graphics.HCENTER
                | Graphics.VCENTER);
        // Draw Copyright Message
        g.setColor(0xFFFFFF);
        g.setFont(smallFont);
        g.drawString("Copyright @Sample_Developer", getWidth() / 2, getHeight() - 5, Graphics.HCENTER | Graphics.BOTTOM);
        // Draw Application Name
        g.setColor(0xffffff);
        g.setFont(smallFont);
        g.drawString("Arsenal FC Updates.", getWidth() / 2, 5,
                Graphics.HCENTER | Graphics.TOP);

        System.gc();
    }

    /**
     * Called by the platform when the canvas becomes visible, and also directly from paint; it
     * re-applies full-screen mode and records the current size in screenWidth and screenHeight.
     */
    public void showNotify() {
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();

    }
}
