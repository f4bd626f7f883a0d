/*
 * Renders every list row with one reused container: the item's title, stripped of HTML, in the
 * center and a small arrow icon on the east side. getListFocusComponent supplies a separate grey
 * label that is painted behind the selected row as its highlight.
 */
import com.zentetra.model.Model;
import com.shimba.util.StringUtil;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

class MainRenderer extends Container implements ListCellRenderer {

    private Label name = new Label("");
    private Label focus = new Label("");
    private Label pic = new Label("");
    private Label smallIcon = new Label("");

    public MainRenderer() {
        setLayout(new BorderLayout());
        pic.getStyle().setBgTransparency(0);
        smallIcon.getStyle().setBgTransparency(0);
        addComponent(BorderLayout.EAST, smallIcon);
        Container cnt = new Container(new BoxLayout(BoxLayout.X_AXIS));
        name.getStyle().setBgTransparency(0);
        cnt.addComponent(name);
        addComponent(BorderLayout.CENTER, cnt);
        focus.getStyle().setBgColor(0x666666);
    }

    public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
        name.setText(StringUtil.removeHtml(((Model) value).getTitle()));

        if (value instanceof Model) {

            name.setText(StringUtil.removeHtml(((Model) value).getTitle()));

            try {
                // The arrow image is loaded and scaled to 20 by 20 pixels for every row painted;
                // if that fails, the icon is cleared so an earlier row's icon is not left behind.
                smallIcon.setIcon(Image.createImage("/res/arrow.png").scaled(20, 20));
            } catch (Exception e) {
                smallIcon.setIcon(null);
            }
        }

        if (value instanceof Vector) {
            name.setText(((Model) ((Vector) value).elementAt(index)).getTitle());
        }

        // The same instance is returned for every row, so each call must reset its text and icon
        // before returning.
        return this;
    }

    public Component getListFocusComponent(List list) {
        // An alpha of 200 out of 255 keeps the 0x666666 background partly see-through, so the row
        // content shows through the highlight.
        focus.getStyle().setBgTransparency(200);
        return focus;
    }
}
