import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Drives the MIDlet that MicroEmulator runs, by the paths the phone takes. */
class Phone {

    /** Starts the MIDlet as the phone does; startApp goes on in the background. */
    static void start(String... args) {
        String[] all = new String[args.length + 1];
        all[0] = "--usesystemclassloader";
        System.arraycopy(args, 0, all, 1, args.length);
        new Thread(() -> Headless.main(all)).start();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    /** Waits until the check holds, for up to 15 s; one that throws does not hold yet. */
    static void await(java.util.function.BooleanSupplier check) {
        for (int i = 0; i < 150; i++) {
            try {
                if (check.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException notYet) {
            }
            java.util.concurrent.locks.LockSupport.parkNanos(100000000L);
        }
    }

    static Vector<String> menu() {
        Vector<String> labels = new Vector<String>();
        for (Object ui : display().getCurrentUI().getCommandsUI()) {
            labels.add(((CommandUI) ui).getCommand().getLabel());
        }
        return labels;
    }

    /** Chooses the menu command with that label, once the screen offers it. */
    static void choose(String label) {
        await(() -> menu().contains(label));
        for (Object ui : display().getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) {
                display().commandAction(command, current());
                return;
            }
        }
        throw new AssertionError("no command " + label + " in " + menu());
    }

    static void key(int gameAction) {
        display().keyPressed(((Canvas) current()).getKeyCode(gameAction));
    }

    /** The screen's pixels (RGB), row by row, as the phone paints them. */
    static int[] paint() {
        int w = current().getWidth();
        int h = current().getHeight();
        Image image = Image.createImage(w, h);
        display().paint(image.getGraphics());
        int[] pixels = new int[w * h];
        image.getRGB(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] &= 0xFFFFFF;
        }
        return pixels;
    }

    static int count(int[] pixels, int rgb) {
        int n = 0;
        for (int pixel : pixels) {
            n += pixel == rgb ? 1 : 0;
        }
        return n;
    }
}
