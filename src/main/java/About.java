/*
 * Builds a help and about screen: a read-only description text, a row of three buttons that each
 * hand a fixed web address to the platform, and an ad banner, placed north, center and south in
 * one border-layout container. Each web button calls its own access method, which asks the MIDlet
 * to open the address and then ends the MIDlet; an exception in that call shows an error dialog
 * instead. The Back and Exit commands go through actionPerformed, which either builds a new home
 * page or ends the MIDlet. The constructor ends by showing the form itself.
 */
import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

public class About extends Form implements ActionListener {

    LoveYou midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    /**
     * Address opened by the support button; each of the three URL fields is read only by its
     * matching access method.
     */
    String SupportUrl = "http://store.ovi.com/publisher/sample publisher/";
    String FBUrl = "https://www.facebook.com/sampledeveloper";
    String twitterUrl = "https://twitter.com/sampledeveloper";
    private AdBanner adbanner;
    private AdBanner adbanner2;
    private Button phone;
    private Button web;
    private Button webb;
    private Container cntaboutdev;
    private TextArea txtdevp;
    private Button supportweb;
    private Button fbweb;
    private Button twitterweb;
    private final Command exit;

    public About(LoveYou midlet) {
        this.midlet = midlet;
        setScrollable(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));
        setTitle("Help/ About Us");
        txtdevp = new TextArea();
        txtdevp.setText("Arsenal FC Updates.\nVersion 1.0.\nSample Developer \n\n This app brings you all the latest Arsenals news, fixtures, updates and highlights of Arsenal FC Read our privacy and policy by following the link Provided\n\n");
        txtdevp.setPreferredH(getHeight() / 2);
        // Read-only, so the text acts as a static description that can still wrap over several
        // lines.
        txtdevp.setEditable(false);
        supportweb = new Button("Support WebSite");
        fbweb = new Button();
        twitterweb = new Button();

        // If either icon fails to load, the stack trace is printed and that button is left without
        // an icon; the support button carries text, so it stays usable either way.
        try {
            fbweb.setIcon(Image.createImage("/res/fb.png"));
            twitterweb.setIcon(Image.createImage("/res/twitter.png"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        supportweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                SupportAccessWeb();

            }
        });
        fbweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                FBAccessWeb();

            }
        });
        twitterweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                TwitWebAccess();

            }
        });
        Container GenCont = new Container(new BorderLayout());
        Container supportCont = new Container(new BoxLayout(BoxLayout.X_AXIS));
        supportCont.addComponent(fbweb);
        supportCont.addComponent(twitterweb);
        supportCont.addComponent(supportweb);
        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
        contText.addComponent(txtdevp);
        // The ad is requested during construction, before the form is shown.
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        adbanner.setPreferredH(getHeight() / 8);
        GenCont.addComponent("North", supportCont);
        GenCont.addComponent("Center", contText);
        GenCont.addComponent("South", adbanner);
        back = new Command("Back");

        exit = new Command("Exit");
        addComponent(GenCont);
        addCommand(back);
        addCommand(exit);
        // This one listener handles both soft commands; button presses go to their own anonymous
        // listeners instead.
        addCommandListener(this);
        show();
    }

    public void SupportAccessWeb() {
        try {
            // platformRequest returns true when the MIDlet must exit before the platform can serve
            // the request, so in that case the MIDlet is ended; destroyApp is then called in both
            // cases.
            if (midlet.platformRequest(SupportUrl)) {
                midlet.notifyDestroyed();
            }
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    /**
     * Same flow as SupportAccessWeb, with FBUrl.
     */
    public void FBAccessWeb() {
        try {
            if (midlet.platformRequest(FBUrl)) {
                midlet.notifyDestroyed();
            }
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    /**
     * Same flow as SupportAccessWeb, with twitterUrl.
     */
    public void TwitWebAccess() {
        try {
            if (midlet.platformRequest(twitterUrl)) {
                midlet.notifyDestroyed();
            }
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    public void actionPerformed(ActionEvent ae) {

        // Back builds a fresh HomePage rather than returning to an earlier instance, so a new ad
        // is requested as well.
        if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {
            // Exit ends the MIDlet directly, without calling destroyApp.
            midlet.notifyDestroyed();
        }
    }
}
