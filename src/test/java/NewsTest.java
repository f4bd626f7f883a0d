import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Label;
import com.sun.net.httpserver.HttpServer;
import com.zentetra.model.Model;
import com.zentetra.util.ImageUtil;

/** News and updates, ImageUtil, and an About link on a phone that must close the MIDlet first; the feed is served on 127.0.0.1. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NewsTest {

    /**
     * The three titles carry escaped tags, a CDATA section and an escaped ampersand. a1 expects
     * the parser to decode all three but leave the tags in the model; only the renderer strips
     * them.
     */
    static final String FEED = "<rss><channel><title>Feed</title>"
            + "<item><title>Arsenal &lt;b&gt;win&lt;/b&gt; the derby</title></item>"
            + "<item><title><![CDATA[<i>Team</i> news]]></title></item>"
            + "<item><title>Fixtures &amp; results</title></item></channel></rss>";
    static final Vector<String> paths = new Vector<String>();
    static HttpServer server;
    static String base;

    @BeforeClass
    public static void start() throws Exception {
        // Read once; every path ending in .png gets these bytes, and any other path gets the feed.
        byte[] png = NewsTest.class.getResourceAsStream("/res/m1.png").readAllBytes();
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The raw path keeps percent-encoding, so b1 can check that a space was sent as %20.
            paths.add(exchange.getRequestURI().getRawPath());
            byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? png
                    : FEED.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        File jad = File.createTempFile("news", ".jad");
        try (FileWriter out = new FileWriter(jad)) {
            out.write("News-URL: " + base + "/news.xml\n");
        }
        // --propertiesjad makes the emulator read the JAD, so the MIDlet sees News-URL.
        Phone.start("--propertiesjad", jad.getPath(), "LoveYou");
        // choose waits for Accept, so this also waits for the privacy screen to appear.
        Phone.choose("Accept");
    }

    static Object form() {
        return Display.getInstance().getCurrent();
    }

    static Vector<String> titles(Love love) {
        Vector<String> titles = new Vector<String>();
        for (Object item : love.news) {
            titles.add(((Model) item).getTitle());
        }
        return titles;
    }

    @Test
    public void a1NewsButtonListsTheHeadlinesWithoutHtmlAndBackReturnsHome() throws Exception {
        // FIRE on the home page presses the focused first button, which loads and opens the news.
        Phone.key(Canvas.FIRE);
        Phone.await(() -> form() instanceof Love);
        Love love = (Love) form();
        assertEquals("[Arsenal <b>win</b> the derby, <i>Team</i> news, Fixtures & results]", titles(love).toString());
        // An orange 20 by 20 block for each of the three items.
        assertEquals(3 * 20 * 20, Phone.count(Phone.paint(), 0xE08000));
        MainRenderer renderer = new MainRenderer();
        // The renderer's label is private, so it is read by reflection after rendering item 0 as
        // selected.
        Field name = MainRenderer.class.getDeclaredField("name");
        name.setAccessible(true);
        renderer.getListCellRendererComponent(love.newsList, love.news.elementAt(0), 0, true);
        assertEquals("Arsenal win the derby", ((Label) name.get(renderer)).getText());
        Phone.choose("Back");
        assertTrue(form() instanceof HomePage);
    }

    @Test
    public void a2CancelDisposesTheLoadingDialog() {
        HomePage home = (HomePage) form();
        // showWait runs on the event thread; Cancel then disposes the dialog, and the stub Dialog
        // shows the home page beneath it again.
        Phone.onPhone(() -> {
            home.showWait();
            return null;
        });
        assertTrue(form() instanceof Dialog);
        Phone.choose("Cancel");
        assertSame(home, form());
    }

    @Test
    public void b1ImageUtilLoadsFromTheJarAndOverHttpAndCaches() {
        assertNotNull(ImageUtil.getImage("/res/m1.png", false));
        // A missing resource gives null, not an exception.
        assertNull(ImageUtil.getImage("/res/none.png", false));
        // Cleared so that only this test's requests are counted.
        paths.clear();
        com.sun.lwuit.Image cached = ImageUtil.getImage(base + "/img dir/pic.png", true);
        assertNotNull(cached);
        // With true the image is cached, so the later call with false gets the same instance with
        // no second request.
        assertSame(cached, ImageUtil.getImage(base + "/img dir/pic.png", false));
        assertEquals("[/img%20dir/pic.png]", paths.toString());
        // false images are not taken from the cache: two calls mean two instances and two
        // requests, three paths in all.
        assertNotSame(ImageUtil.getImage(base + "/other.png", false), ImageUtil.getImage(base + "/other.png", false));
        assertEquals(3, paths.size());
    }

    @Test
    public void c1UnreachableFeedShowsAnErrorAndAnEmptyList() {
        server.stop(0);
        // With the server stopped, a failed download gives null.
        assertNull(ImageUtil.getImage(base + "/gone.png", true));
        Phone.key(Canvas.FIRE);
        // The loading dialog is also a Dialog, so the check waits for the error dialog's Ok.
        Phone.await(() -> form() instanceof Dialog && Phone.menu().contains("Ok"));
        assertEquals("[Ok, Cancel]", Phone.menu().toString());
        Phone.choose("Ok");
        assertTrue(form() instanceof Love);
        assertTrue(((Love) form()).news.isEmpty());
    }

    @Test
    public void d1AboutLinkEndsTheMidletWhenThePhoneMustCloseItFirst() {
        Object midlet = MIDletBridge.getCurrentMIDlet();
        Phone.choose("Back");
        Phone.choose("Help/About us");
        MicroEmulator phone = MIDletBridge.getMicroEmulator();
        // The proxy forwards every call to the real emulator except platformRequest, which answers
        // true. In MIDP that means the MIDlet must exit before the request is handled.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(phone.getClass().getClassLoader(),
                new Class<?>[] {MicroEmulator.class}, (proxy, method, args) -> method.getName().equals("platformRequest")
                        ? Boolean.TRUE : method.invoke(phone, args)));
        // FIRE presses the first link on About, which must end the MIDlet.
        Phone.key(Canvas.FIRE);
        Phone.await(() -> MIDletBridge.getCurrentMIDlet() != midlet);
        assertNotEquals(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
