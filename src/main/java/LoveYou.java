/*
 * MIDlet entry point: startApp starts the UI toolkit, applies the first theme from a bundled
 * resource file and then runs the splash sequence. splashscreen shows a low-level canvas for five
 * seconds and then moves on to the privacy form, which leads to the home page.
 */
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class LoveYou extends MIDlet {

    SplashScreen canvas = null;
    public HomePage homepage;

    public void startApp() {
        // Must run before any toolkit form or dialog is created, including the dialogs shown on
        // splash errors.
        Display.init(this);
        canvas = new SplashScreen();

        try {
            Resources r = Resources.open("/res/workout.res");

            // If the resource file can't be opened, the exception is swallowed and the default
            // theme stays in effect.
            UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));

        } catch (IOException ioe) {
        }
        splashscreen();
    }

//Load Splash
    public void splashscreen() {
        try {
            javax.microedition.lcdui.Display.getDisplay(this).setCurrent(canvas);
            // wait for 5 seconds while splash screen is showing
            try {
                // Blocks the thread that called startApp for the whole delay.
                Thread.sleep(5000L);
            } catch (InterruptedException ex) {
                Dialog.show("Error", "Splash Could Not Load", "Ok", "Cancel");
            }

        } catch (Exception ex) {
            Dialog.show("Error", "Splash Could Not Load", "Ok", "Cancel");
        }


        // The Privacy constructor already shows the form.
        Privacy privacy = new Privacy(this);
        privacy.show();

    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void displayLCDUI(Displayable dis) {
        javax.microedition.lcdui.Display.getDisplay(this).setCurrent(dis);
    }
}
