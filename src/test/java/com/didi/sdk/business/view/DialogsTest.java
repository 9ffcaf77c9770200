/*
 * Shows the app's dialogs in a set-up FragmentActivity on Robolectric's main looper and checks
 * what they display and when they close. Time is moved by hand with idle(ms), so countdowns and
 * timeouts are checked to the millisecond. Fragment transactions only take effect after an idle.
 * The last test checks DialogConfig.Builder's default style, an explicit style, and the error when
 * no app is set.
 */
package com.didi.sdk.business.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.dialog.DialogConfig;
import com.didi.sdk.business.view.dialog.kf.bottom_new_style.KfGradientDialogFragment;
import com.didi.sdk.business.view.loading.KfLoadingDialogWrapper;
import com.didi.sdk.tools.widgets.loading.DefaultKfLoadingDialogFactory;
import java.time.Duration;
import java.util.Arrays;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Advances the main looper's clock by ms and runs what falls due; idle(0) runs only work
     * already due, such as the transaction that show() commits.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static DialogInfo.DialogButtonInfo button(String text, boolean highlight) {
        DialogInfo.DialogButtonInfo b = new DialogInfo.DialogButtonInfo();
        b.text = text;
        b.is_highlight = highlight;
        return b;
    }

    @Test
    public void gradientDialogShowsItsInfoAndCountsDown() {
        DialogInfo info = new DialogInfo();
        info.title = "Title";
        info.msg = "Message";
        // The icon URI names no file, yet the icon view must end up with a drawable; holderIcon is
        // the only other image given.
        info.icon = "file:///no-such-icon.png";
        info.holderIcon = R.drawable.kf_shape_bg_btn_normal;
        info.contentGravity = Gravity.CENTER;
        info.showTime = 3000;
        // The non-highlight button goes in negativeButton in black and carries the countdown; the
        // highlight one goes in positiveButton in white.
        info.button = Arrays.asList(button("Later", false), button("OK", true));
        KfGradientDialogFragment dialog = new KfGradientDialogFragment(info);
        dialog.show(activity.getSupportFragmentManager(), "gradient");
        idle(0);

        View view = dialog.requireView();
        TextView title = view.findViewById(R.id.titleView);
        assertEquals("Title", title.getText().toString());
        assertEquals(Gravity.CENTER, ((LinearLayout.LayoutParams) title.getLayoutParams()).gravity);
        assertEquals("Message", ((TextView) view.findViewById(R.id.contentView)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(R.id.iconView)).getDrawable());
        TextView negative = view.findViewById(R.id.negativeButton);
        TextView positive = view.findViewById(R.id.positiveButton);
        assertEquals(Color.BLACK, negative.getCurrentTextColor());
        assertEquals("OK", positive.getText().toString());
        assertEquals(Color.WHITE, positive.getCurrentTextColor());

        WindowManager.LayoutParams window = dialog.requireDialog().getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, window.height);
        assertEquals(Gravity.BOTTOM, window.gravity);
        assertTrue(dialog.requireDialog().isShowing());

        // showTime 3000 starts the label at 3s with full-width brackets. After 1000 ms it reads
        // 2s, and at 3500 ms in all the 3000 ms have passed and the fragment is gone.
        assertEquals("Later（3s）", negative.getText().toString());
        idle(1000);
        assertEquals("Later（2s）", negative.getText().toString());
        idle(2500);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("gradient"));
    }

    @Test
    public void gradientDialogButtonCloses() {
        DialogInfo info = new DialogInfo();
        info.title = "T";
        // A single button, even a highlighted one, is shown in negativeButton while positiveButton
        // is hidden; having no msg hides contentView.
        info.button = Arrays.asList(button("Only", true));
        KfGradientDialogFragment dialog = new KfGradientDialogFragment(info);
        dialog.show(activity.getSupportFragmentManager(), "gradient");
        idle(0);
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.positiveButton).getVisibility());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.contentView).getVisibility());
        // Clicking the button dismisses the dialog, and the fragment is gone once the removal runs
        // on the looper.
        dialog.requireView().findViewById(R.id.negativeButton).performClick();
        idle(0);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("gradient"));
    }

    private static String message(KfLoadingDialogWrapper wrapper) {
        return ((TextView) wrapper.getInstance().findViewById(com.didi.sdk.tools.widgets.R.id.kf_loading_msg))
                .getText().toString();
    }

    @Test
    public void loadingDialogShowsAndDismisses() {
        KfLoadingDialogWrapper wrapper = new KfLoadingDialogWrapper(activity, null, true, true,
                new DefaultKfLoadingDialogFactory());
        wrapper.show();
        assertTrue(wrapper.isShowing());
        // A null message falls back to the kf_default_loading_tips string, and show(String) then
        // replaces the text of the dialog already showing.
        assertEquals(activity.getString(com.didi.sdk.tools.widgets.R.string.kf_default_loading_tips), message(wrapper));
        wrapper.show("Saving");
        assertEquals("Saving", message(wrapper));
        wrapper.dismiss();
        assertFalse(wrapper.isShowing());

        // newInstance with a null factory still builds a working dialog, and the message passed in
        // is shown unchanged.
        KfLoadingDialogWrapper given = KfLoadingDialogWrapper.newInstance(activity, "", true, true, null);
        given.show();
        assertEquals("", message(given));
    }

    @Test
    public void loadingDialogTimesOutUnlessDismissedFirst() {
        KfLoadingDialogWrapper wrapper = new KfLoadingDialogWrapper(activity, "Wait", true, true,
                new DefaultKfLoadingDialogFactory());
        // show(2000) hides the dialog at exactly 2000 ms: it is still showing at 1999 and gone one
        // millisecond later.
        wrapper.show(2000);
        idle(1999);
        assertTrue(wrapper.isShowing());
        idle(1);
        assertFalse(wrapper.isShowing());

        wrapper.show(2000);
        // Dismissing cancels the pending timeout, so the plain show() after it is still up 5000 ms
        // later, well past the old 2000 ms limit.
        wrapper.dismiss();
        wrapper.show();
        idle(5000);
        assertTrue(wrapper.isShowing());
    }

    @Test
    public void dialogConfigBuilderRules() {
        Application app = RuntimeEnvironment.getApplication();
        DialogConfig config = new DialogConfig.Builder().setApp(app).build();
        // Without setDialogStyle, the style is 2 and no callback is set.
        assertEquals(2, config.getDialogStyle());
        assertNull(config.getCallback());
        assertEquals(1, new DialogConfig.Builder().setApp(app).setDialogStyle(1).build().getDialogStyle());
        // build() without setApp throws Kotlin's UninitializedPropertyAccessException. If it does
        // not throw, the AssertionError is not of the caught type and fails the test.
        try {
            new DialogConfig.Builder().setDialogStyle(1).build();
            throw new AssertionError("app is required");
        } catch (UninitializedPropertyAccessException expected) {
        }
    }
}
