import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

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
        // --usesystemclassloader loads the MIDlet with the test's class loader, so tests can cast
        // it and share static state such as LWUIT's Display.
        String[] all = new String[args.length + 1];
        all[0] = "--usesystemclassloader";
        System.arraycopy(args, 0, all, 1, args.length);
        // Headless.main runs on its own thread so the test can go on; callers await the screen
        // they need.
        new Thread(() -> Headless.main(all)).start();
    }

    static DisplayAccess display() {
        // This throws while no MIDlet is current; await treats that as not yet.
        return MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    /** Waits until the check holds, for up to 15 s; one that throws does not hold yet. */
    static void await(java.util.function.BooleanSupplier check) {
        // 150 tries 100 ms apart make 15 s. On timeout it returns quietly, and the caller's next
        // assertion fails.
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

    /** Runs the action on the phone's event thread, where the phone delivers its input, and waits for it. */
    static <T> T onPhone(Callable<T> action) {
        FutureTask<T> task = new FutureTask<T>(action);
        // Never call this from the event thread itself: get would block the thread that has to run
        // the task, until the 15 s timeout fails the test.
        display().getDisplay().callSerially(task);
        try {
            return task.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static Vector<String> menu() {
        return onPhone(() -> {
            Vector<String> labels = new Vector<String>();
            for (Object ui : display().getCurrentUI().getCommandsUI()) {
                labels.add(((CommandUI) ui).getCommand().getLabel());
            }
            return labels;
        });
    }

    /** Chooses the menu command with that label, once the screen offers it. */
    static void choose(String label) {
        // If the label never appears, await gives up and the search below fails with "no command".
        await(() -> menu().contains(label));
        onPhone(() -> {
            for (Object ui : display().getCurrentUI().getCommandsUI()) {
                Command command = ((CommandUI) ui).getCommand();
                if (command.getLabel().equals(label)) {
                    // The command goes to the current screen, the way the phone delivers one.
                    display().commandAction(command, current());
                    return null;
                }
            }
            throw new AssertionError("no command " + label);
        });
    }

    static void key(int gameAction) {
        // This runs on the test thread, not through onPhone. It works only on Canvas screens; any
        // other screen fails the cast.
        display().keyPressed(((Canvas) current()).getKeyCode(gameAction));
    }

    /** The screen's pixels (RGB), row by row, as the phone paints them. */
    static int[] paint() {
        return onPhone(() -> {
            int w = current().getWidth();
            int h = current().getHeight();
            // Painting into an offscreen mutable image gives what the display would draw.
            Image image = Image.createImage(w, h);
            display().paint(image.getGraphics());
            int[] pixels = new int[w * h];
            image.getRGB(pixels, 0, w, 0, 0, w, h);
            for (int i = 0; i < pixels.length; i++) {
                // Alpha is cleared so pixels compare equal to 0xRRGGBB constants.
                pixels[i] &= 0xFFFFFF;
            }
            return pixels;
        });
    }

    static int count(int[] pixels, int rgb) {
        int n = 0;
        for (int pixel : pixels) {
            n += pixel == rgb ? 1 : 0;
        }
        return n;
    }
}
