/*
 * Builds the main menu form: a header image on top, three stacked menu buttons in the center and
 * an ad banner at the bottom. Each button first calls showWait for a non-modal loading dialog and
 * then builds and shows the next form, so the dialog is up while that form is constructed. The
 * second and third buttons and the Help command all open an About screen; the first opens the
 * screen built by Love. The Exit and Help soft commands are handled by this form's
 * actionPerformed.
 */
import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.Border;

import java.io.IOException;

public class HomePage extends Form implements ActionListener {

    LoveYou midlet;
    Command exit;

    Command help;

    Image Homepageimage;
    Image lyricsImage;
    Image videoImage;
    Image aboutImage;
    Image bioImage;
    Button love;
    Button helpus;
    Button about;
    private Dialog progress;
    private Label dialogLabel;
    private AdBanner adbanner;

    public HomePage(LoveYou midlet) {
        this.midlet = midlet;
        setTitle("Arsenal FC");
        setLayout(new BorderLayout());

        exit = new Command("Exit");
        help = new Command("Help/About us");
        Homepageimage = null;

        // If the header image fails to load, Homepageimage stays null and the label below is built
        // without an image.
        try {
            Homepageimage = Image.createImage("/res/lovely.jpg");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Label homepageLabel = new Label(Homepageimage);
        homepageLabel.setPreferredH(getHeight() / 5);

        love = new Button("NEWS AND UPDATES");  
        // An icon load failure is ignored silently; the button keeps only its text.
        try {
            love.setIcon(Image.createImage("/res/m1.png"));
        } catch (IOException ex) {
        }
        love.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // showWait returns at once because its dialog is non-modal, so the next form is
                // built right after the dialog appears.
                showWait();
                Love love = new Love(midlet);
                love.show();
            }
        });
        helpus = new Button("HELP");
        try {
            helpus.setIcon(Image.createImage("/res/m2.png"));
        } catch (IOException ex) {
        }
        helpus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                showWait();
                About aboutus = new About(midlet);
                aboutus.show();
            }
        });
        about = new Button("ABOUT US ");



        try {
            about.setIcon(Image.createImage("/res/m4.png"));
        } catch (IOException ex) {
        }
        about.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                showWait();
                About aboutus = new About(midlet);
                aboutus.show();
            }
        });
        adbanner = new AdBanner(midlet);

        adbanner.requestAd();
        adbanner.setPreferredH(getHeight() / 8);
        Container MainButtons = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        MainButtons.addComponent(love);
        MainButtons.addComponent(helpus);
        MainButtons.addComponent(about);

        addComponent("North", homepageLabel);
        addComponent("Center", MainButtons);
        addComponent("South", adbanner);
        addCommandListener(this);
        addCommand(exit);
        addCommand(help);
    }

    /**
     * Each call creates a new dialog and label and stores them in the fields; the Cancel command
     * disposes whichever dialog the progress field holds at the moment it is pressed.
     */
    public void showWait() {
        progress = new Dialog();
        progress.getDialogStyle().setBorder(Border.createRoundBorder(6, 6, 0x3366));
        progress.getDialogStyle().setBgColor(0x3366);
        // Slides in vertically over 5000 ms and slides out over 1000 ms.
        progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 5000));
        progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));
        dialogLabel = new Label("Loading please wait...");
        dialogLabel.getStyle().setBgTransparency(0);
        progress.addComponent(dialogLabel);
        progress.addCommand(new Command("Cancel") {
            public void actionPerformed(ActionEvent ev) {
                progress.dispose();
            }
        });
        // Margin that roughly centers the dialog vertically on the screen
        int height = Display.getInstance().getDisplayHeight() - (progress.getContentPane().getPreferredH() + progress.getTitleComponent().getPreferredH());
        // The compound division converts to double and truncates back to int: with a 320-pixel
        // display and 80 pixels of content and title, 240 / 2.1 gives 114.
        height /= 2.1;
        // Arguments are the top, bottom, left and right margins, then include-title and modal; top
        // 114 and bottom 94 place the dialog slightly below center, and modal false lets the
        // caller continue at once.
        progress.show(height, height - 20, 25, 25, true, false);
    }

    /**
     * Help opens a fresh About form without the loading dialog used by the menu buttons.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getCommand().equals(exit)) {
            midlet.notifyDestroyed();

        } else if (ae.getCommand().equals(help)) {
            About abt = new About(midlet);
            abt.show();
        }
    }
}
