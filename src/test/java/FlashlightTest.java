/*
 * Runs the flashlight MIDlet once in MicroEmulator for the whole class, then checks each screen by
 * painting it into a pixel array and by reading the menu labels through Phone. All tests share
 * that one running MIDlet, so the name order that NAME_ASCENDING fixes is the order of steps. Each
 * test starts where the last one stopped: f2 leaves pink, f4 leaves the labels in Italian, and f6
 * exits the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import flashlight.Midlet;
import telas.Tela;

/** The flashlight as MicroEmulator runs it: one MIDlet for the class, its jobs in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FlashlightTest {

    @BeforeClass
    public static void start() {
        // Phone.start runs Headless on a background thread and returns at once, so the await below
        // is what keeps the tests off the display until the Tela is up.
        Phone.start("flashlight.Midlet");
        // If the Tela never appears, await just returns after about 15 s and the first assertion
        // fails instead.
        Phone.await(() -> Phone.current() instanceof Tela);
    }

    @Test
    public void f1StartsWhiteWithTheMessageInPortuguese() {
        int[] screen = Phone.paint();
        // Index 0 is the top-left pixel; more than 50 black pixels means some text was drawn on
        // the white.
        assertEquals(0xFFFFFF, screen[0]);
        assertTrue(Phone.count(screen, 0x000000) > 50);
        assertEquals("[Sair, Azul, Verde, Vermelho, Branco, Preto, Cinza, Cor-de-rosa, Arco-\u00edris, Idioma..., Sobre...]",
                Phone.menu().toString());
    }

    @Test
    public void f2ColourCommandsFillTheScreen() {
        Phone.choose("Azul");
        int[] screen = Phone.paint();
        // A count equal to the array length means every pixel has that colour.
        assertEquals(screen.length, Phone.count(screen, 0x0000FF));
        Phone.choose("Cor-de-rosa");
        assertEquals(screen.length, Phone.count(Phone.paint(), 0xFF00FF));
    }

    @Test
    public void f3RainbowPaintsStripes() {
        Phone.choose("Arco-\u00edris");
        int[] screen = Phone.paint();
        int w = Phone.current().getWidth();
        int[] stripes = {0xFF0000, 0xFFA000, 0xFFFF00, 0x00FF00, 0x0000FF, 0x4B0082, 0xC800FF, 0xFF0000};
        for (int i = 0; i < stripes.length; i++) {
            // The test reads column 0 of row i*20+10, the middle of a 20-pixel band. For example,
            // i = 3 reads row 70 and expects green; the eighth sample, at row 150, expects red
            // again.
            assertEquals(stripes[i], screen[(i * 20 + 10) * w]);
        }
    }

    @Test
    public void f4LanguageMenuRelabelsEveryCommandAndGoesBack() {
        Phone.choose("Idioma...");
        assertEquals("[Portugu\u00eas, English, Espa\u00f1ol, Italiano, Voltar...]", Phone.menu().toString());
        Phone.choose("Voltar...");
        assertEquals("Sair", Phone.menu().get(0));
        Phone.choose("Idioma...");
        Phone.choose("Italiano");
        assertEquals("[Uscita, Blu, Verde, Rosso, Bianco, Nero, Grigio, Colore rosa, Arcobaleno, Lingua..., Circa...]",
                Phone.menu().toString());
    }

    @Test
    public void f4ResumeKeepsOneOfEachCommand() {
        // pauseApp then startApp on the event thread, as the phone does on resume; the menu must
        // then still list each command once.
        Phone.onPhone(() -> {
            MIDletAccess access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
            access.pauseApp();
            access.startApp();
            return null;
        });
        assertEquals("[Uscita, Blu, Verde, Rosso, Bianco, Nero, Grigio, Colore rosa, Arcobaleno, Lingua..., Circa...]",
                Phone.menu().toString());
    }

    @Test
    public void f5AboutShowsTheAboutLines() {
        // Making the screen all blue first means the black pixels counted after Circa... come from
        // the about text.
        Phone.choose("Blu");
        int[] screen = Phone.paint();
        assertEquals(screen.length, Phone.count(screen, 0x0000FF));
        Phone.choose("Circa...");
        assertTrue(Phone.count(Phone.paint(), 0x000000) > 50);
    }

    @Test
    public void f6ExitEndsTheMidlet() {
        Object midlet = MIDletBridge.getCurrentMIDlet();
        Phone.choose("Uscita");
        // Waits for the MIDlet to go, then checks that the one that went was the flashlight's
        // Midlet.
        Phone.await(() -> MIDletBridge.getCurrentMIDlet() != midlet);
        assertTrue(midlet instanceof Midlet);
        assertNotEquals(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
