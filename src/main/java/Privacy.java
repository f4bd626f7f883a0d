/*
 * Shows a first-run notice as a read-only text with a policy button beneath it, and offers Accept
 * and Decline commands. Both commands lead to a newly built HomePage, and the choice is not stored
 * anywhere. The policy button's listener calls destroyApp on the MIDlet and prints a message if
 * that call throws. The constructor shows the form itself once it is built.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

public class Privacy extends Form implements ActionListener {

    LoveYou midlet;
    Command accept;
    Command decline;
    Button policy;
    Button feedback;

    public Privacy(LoveYou midlet) {
        this.midlet = midlet;
        setScrollable(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));
        setTitle("Privacy Policy");
        TextArea ta = new TextArea();
        String info = "Before proceeding.\n\n Thank you for downloading Arsenal FC Updates. version 1.0. Before proceeding to use the Application, it is good for you to know that you are going to leave your email address as you make a comment.\n\n Your email address will be important for communication purposes between the developer and also responding to your views about the Application.\n\n Terms and Conditions Apply";
        ta.setText(info);
        // Half of the form height as read while the constructor runs, before the form has been
        // shown.
        ta.setPreferredH(getHeight() / 2);
        ta.setEditable(false);
        policy = new Button("Read Privacy Policy");
        policy.setPreferredW(getWidth());
        // An icon load failure is ignored, and the button keeps only its text.
        try {
            policy.setIcon(Image.createImage("/res/website2.png"));
        } catch (IOException ex) {
        }
        //policy button definition
        policy.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                try {
                    midlet.destroyApp(false);
                } catch (Exception e) {
                    System.out.println("Cannot Connect");
                }

            }
        });
        Container GenCont = new Container(new BorderLayout());
        Container supportCont = new Container(new BoxLayout(BoxLayout.X_AXIS));
        supportCont.addComponent(policy);
        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
        contText.addComponent(ta);
        // The text goes in the center and the button row along the south edge; the north slot is
        // left empty.
        GenCont.addComponent("Center", contText);
        GenCont.addComponent("South", supportCont);
        accept = new Command("Accept");
        decline = new Command("Decline");
        addComponent(GenCont);
        addCommand(accept);
        addCommand(decline);
        addCommandListener(this);
        show();
    }

    /**
     * The two checks are independent, and each builds a fresh HomePage, which requests a new ad
     * every time.
     */
    public void actionPerformed(ActionEvent ae) {

        if (ae.getCommand().equals(accept)) {
            HomePage homepage = new HomePage(midlet);
            homepage.show();
        }
        if (ae.getCommand().equals(decline)) {
            HomePage homepage = new HomePage(midlet);
            homepage.show();
        }
    }
}
