/*
 * Checks FlowFreeView.setFreeCommission. A tag with both icon and text makes the view visible,
 * sets the text and fills the icon view, while a missing icon, empty text or null tag hides the
 * view. A second test destroys the hosting activity first and expects the text to be set but the
 * icon left empty.
 */
package com.peltelin.driver.order_serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.component.passengerinfo.free.FlowFreeView;
import com.peltelin.driver.order_serving.serving.model.TagInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlowFreeViewTest {

    private static TagInfo tag(String icon, String text) {
        TagInfo tag = new TagInfo();
        tag.setIcon(icon);
        tag.setText(text);
        return tag;
    }

    @Test
    public void showsTheTagAndAsksGlideForItsIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowFreeView view = new FlowFreeView(activity);
        // The file URL points at nothing, yet a drawable is still expected on the image view right
        // after the call.
        view.setFreeCommission(tag("file:///no-such-icon.png", "Commission free"));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Commission free", ((TextView) view.findViewById(R.id.order_flow_free_tv)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(R.id.order_flow_free_iv)).getDrawable());

        // Each of these three cases alone hides the view, even after it was shown above.
        view.setFreeCommission(tag("file:///no-such-icon.png", ""));
        assertEquals(View.GONE, view.getVisibility());
        view.setFreeCommission(tag(null, "text"));
        assertEquals(View.GONE, view.getVisibility());
        view.setFreeCommission(null);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void aDestroyedActivitySkipsTheIconButKeepsTheText() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        FlowFreeView view = new FlowFreeView(controller.get());
        // Destroying the activity before the call lets the test see that the icon load is skipped
        // for a dead activity while the text is still set.
        controller.destroy();
        view.setFreeCommission(tag("file:///no-such-icon.png", "Free"));
        assertEquals("Free", ((TextView) view.findViewById(R.id.order_flow_free_tv)).getText().toString());
        assertNull(((ImageView) view.findViewById(R.id.order_flow_free_iv)).getDrawable());
    }
}
