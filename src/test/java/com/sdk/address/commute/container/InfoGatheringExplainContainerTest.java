/*
 * Checks that InfoGatheringExplainContainer inflates its explanation into the parent it is given.
 * After onCreateView, the page should hold exactly one TextView showing the
 * commute_info_gathering_explain string.
 */
package com.sdk.address.commute.container;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sdk.address.R;
import com.sdk.address.commute.ICommuteItemContract;
import com.sdk.poibase.AddressParam;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoGatheringExplainContainerTest {

    @Test
    public void inflatesItsExplanationIntoThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        // An empty anonymous ICommuteActivity compiles only because the interface has no abstract
        // methods, so no callbacks need to be supplied here.
        new InfoGatheringExplainContainer(new ICommuteItemContract.ICommuteActivity() { })
                .onCreateView(LayoutInflater.from(activity), page, new AddressParam<>());
        assertEquals(1, page.getChildCount());
        assertEquals(activity.getString(R.string.commute_info_gathering_explain),
                ((TextView) page.getChildAt(0)).getText().toString());
    }
}
