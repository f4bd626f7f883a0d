/*
 * Builds a news screen from an RSS feed whose address is the application property "News-URL". The
 * constructor downloads the feed with an HTTP GET and turns the title of each item into a Model in
 * the news vector. It then builds a List from that vector, drawn by MainRenderer, in the center of
 * a BorderLayout. The form is its own command listener, so choosing Back builds a new HomePage
 * from the midlet and shows it. Loading is synchronous and ends before the list exists.
 */
import com.zentetra.model.Model;
import com.shimba.util.StringUtil;
import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.List;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class Love extends Form implements ActionListener {

    LoveYou midlet;
    Command back;
    List newsList;
    Vector news = new Vector();

    public Love(LoveYou midlet) {
        this.midlet = midlet;
        setTransitionInAnimator(CommonTransitions.createFade(400));
        setTitle("News and Updates");
        setLayout(new BorderLayout());
        // The feed is read before the List is built, so the list starts with whatever items were
        // loaded; after a failed load news is empty or holds only the items read before the error.
        loadNews(midlet.getAppProperty("News-URL"));
        newsList = new List(news);
        newsList.setListCellRenderer(new MainRenderer());
        addComponent(BorderLayout.CENTER, newsList);
        back = new Command("Back");
        addCommand(back);
        addCommandListener(this);
    }

    // Reads the RSS feed: one Model for each <item>, from the text of its <title>
    private void loadNews(String url) {
        HttpConnection hc = null;
        InputStream is = null;
        try {
            hc = (HttpConnection) Connector.open(url);
            hc.setRequestMethod(HttpConnection.GET);
            is = hc.openInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n = is.read(buffer); n != -1; n = is.read(buffer)) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            String rss = new String(out.toByteArray(), "UTF-8");
            // Searching again from item + 1 gives each "<item>" tag one entry; the title is the
            // first "<title>" after it, e.g. "<item><title>Hi</title>" gives start 6 + 7 = 13 and
            // title "Hi".
            for (int item = rss.indexOf("<item>"); item != -1; item = rss.indexOf("<item>", item + 1)) {
                int start = rss.indexOf("<title>", item) + "<title>".length();
                String title = rss.substring(start, rss.indexOf("</title>", start));
                title = StringUtil.replace(StringUtil.replace(title, "<![CDATA[", ""), "]]>", "");
                title = StringUtil.replace(StringUtil.replace(title, "&lt;", "<"), "&gt;", ">");
                // "&amp;" is decoded last, so "&amp;lt;" becomes the literal "&lt;" and not "<".
                title = StringUtil.replace(StringUtil.replace(title, "&quot;", "\""), "&amp;", "&");
                news.addElement(new Model(title));
            }
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            // Any exception lands here, including one thrown while parsing, after earlier titles
            // were already added.
            Dialog.show("News Error", "The news could not be loaded", "Ok", "Cancel");
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (hc != null) {
                    hc.close();
                }
            } catch (Exception e) {
                System.out.println(e.toString());
            }
        }
    }

    public void actionPerformed(ActionEvent ae) {
        // Compares against the Back command created in the constructor.
        if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
    }
}
