/*
 * Runs the LoveYou MIDlet once in MicroEmulator and walks its screens in name order: splash,
 * privacy, home page, About and its links, an LCDUI screen, then exit. A listener on the
 * emulator's messages records the text of each URL the MIDlet hands to the phone. Every test
 * starts on the form the previous one left current.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

import com.sun.lwuit.Display;

/** Arsenal FC Updates as MicroEmulator runs it: one MIDlet for the class, its screens in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoveYouTest {

    /**
     * Holds the text of every message the emulator reports. a6 waits for it to reach three, so the
     * three link requests must be the only messages. Vector's synchronized methods let await poll
     * it from the test thread.
     */
    static final Vector<String> requested = new Vector<String>();
    static LoveYou midlet;

    @BeforeClass
    public static void start() {
        // Registered before the MIDlet starts, so no message is missed.
        Message.addListener((level, title, text, error) -> requested.add(text));
        Phone.start("LoveYou");
        Phone.await(() -> Phone.current() instanceof SplashScreen);
        midlet = (LoveYou) MIDletBridge.getCurrentMIDlet();
    }

    static Object form() {
        // All LWUIT forms share one Canvas, so Phone.current() alone cannot tell Privacy from
        // HomePage; this asks LWUIT for the form.
        return Display.getInstance().getCurrent();
    }

    /** Taps the first pixel of that colour on the screen. */
    static void tap(int rgb) {
        int[] screen = Phone.paint();
        int w = Phone.current().getWidth();
        // The pixel index is row-major, so the first match is the topmost, then leftmost pixel.
        // For example, with w = 240, i = 500 taps (20, 2).
        for (int i = 0; i < screen.length; i++) {
            if (screen[i] == rgb) {
                Phone.display().pointerPressed(i % w, i / w);
                return;
            }
        }
        throw new AssertionError("nothing of colour " + Integer.toHexString(rgb) + " on the screen");
    }

    /** The red of the JPEG placeholders, give or take the compression. */
    static boolean red(int rgb) {
        // Phone.paint masks pixels to 24 bits, so >> 16 is the red byte, which must be above 0xA0.
        // The green and blue bytes taken together must be below 0x4040. For example, 0xD02010
        // passes.
        return rgb >> 16 > 0xA0 && (rgb & 0xFFFF) < 0x4040;
    }

    @Test
    public void a1SplashThenPrivacy() {
        int[] splash = Phone.paint();
        int w = Phone.current().getWidth();
        assertEquals(0x000000, splash[w * 30 + 1]);
        // For an even height, this index is the pixel at the centre of the screen.
        assertTrue(red(splash[splash.length / 2 + w / 2]));
        Phone.await(() -> form() instanceof Privacy);
        assertTrue(form() instanceof Privacy);
        assertEquals("[Accept, Decline]", Phone.menu().toString());
    }

    @Test
    public void a2AcceptAndDeclineOpenTheHomePage() {
        Phone.choose("Decline");
        assertTrue(form() instanceof HomePage);
        // Accept is chosen next, so the new Privacy must make itself current when it is built.
        Phone.onPhone(() -> new Privacy(midlet));
        Phone.choose("Accept");
        assertTrue(form() instanceof HomePage);
    }

    @Test
    public void a3HomePageShowsHeaderButtonsAndMenu() {
        int[] screen = Phone.paint();
        assertTrue(red(screen[Phone.current().getWidth() * 30 + 20]));
        // Exactly 256 pixels of each colour: one 16 by 16 block of each.
        assertEquals(16 * 16, Phone.count(screen, 0x2060C0));
        assertEquals(16 * 16, Phone.count(screen, 0x20A040));
        assertEquals("[Exit, Help/About us]", Phone.menu().toString());
        Phone.choose("Help/About us");
        assertTrue(form() instanceof About);
    }

    @Test
    public void a5HelpAndAboutUsButtonsOpenAbout() {
        Phone.choose("Back");
        assertTrue(form() instanceof HomePage);
        // DOWN moves the focus to the second focusable component, and FIRE presses it.
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        Phone.await(() -> form() instanceof About);
        assertTrue(form() instanceof About);
        Phone.choose("Back");
        tap(0x20A040);
        Phone.await(() -> form() instanceof About);
        assertTrue(form() instanceof About);
    }

    @Test
    public void a6AboutLinksGoToThePhone() {
        // The first two links are tapped by their colour, the third is reached with DOWN and FIRE.
        tap(0x3B5998);
        tap(0x1DA1F2);
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        Phone.await(() -> requested.size() == 3);
        String prefix = "MIDlet requests that the device handle the following URL: ";
        // Comparing sets ignores the order in which the three requests arrive.
        assertEquals(new HashSet<String>(Arrays.asList(prefix + "https://www.facebook.com/sampledeveloper",
                prefix + "https://twitter.com/sampledeveloper", prefix + "http://store.ovi.com/publisher/sample publisher/")),
                new HashSet<String>(requested));
        Phone.choose("Back");
        assertTrue(form() instanceof HomePage);
    }

    @Test
    public void a7DisplayLcduiPutsTheScreenOnThePhone() {
        javax.microedition.lcdui.Form screen = new javax.microedition.lcdui.Form("LCDUI");
        Phone.onPhone(() -> {
            // Run on the event thread; the await then waits until the phone shows that exact Form.
            midlet.displayLCDUI(screen);
            return null;
        });
        Phone.await(() -> Phone.current() == screen);
        assertSame(screen, Phone.current());
    }

    @Test
    public void a8ExitEndsTheMidlet() {
        Phone.onPhone(() -> {
            // a7 left an LCDUI form current, which has no Exit, so a home page is shown first.
            new HomePage(midlet).show();
            return null;
        });
        Phone.choose("Exit");
        Phone.await(() -> MIDletBridge.getCurrentMIDlet() != midlet);
        assertNotEquals(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
