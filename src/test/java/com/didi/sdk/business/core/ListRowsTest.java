/*
 * Builds each list row holder the way its adapter would, inflated against a RecyclerView parent in
 * a set-up activity, and binds it with hand-made data. It then checks the views the holder fills,
 * the spans and colours it sets, and what a click does: returning a city as the activity result,
 * starting a guide link, or handing a navigation point to a callback. Several tests bind the same
 * holder twice to show what a second bind clears or keeps.
 */
package com.didi.sdk.business.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom;
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo;
import com.didi.sdk.business.core.carstatus.intercept.viewholder.PrivilegeViewHolder;
import com.didi.sdk.business.core.home.api.HomeItemViewType;
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder;
import com.didi.sdk.business.core.home.model.HomePageInfo;
import com.didi.sdk.business.core.hotmap.R;
import com.didi.sdk.business.core.hotmap.adapter.RecommendCardViewHolder;
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse;
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding;
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityItemViewBinding;
import com.didi.sdk.business.core.sfc.home.model.Address;
import com.didi.sdk.business.core.sfc.selectcity.model.entity.CityHeader;
import com.didi.sdk.business.core.sfc.selectcity.model.entity.CityItem;
import com.didi.sdk.business.core.sfc.selectcity.view.holder.AroundCityItemViewBinder;
import com.didi.sdk.business.core.sfc.selectcity.view.holder.CityHeaderViewHolder;
import com.didi.sdk.business.core.sfc.selectcity.view.holder.CityItemViewHolder;
import com.didi.sdk.business.core.sfc.selectcity.view.holder.ItemData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each holder made in a RecyclerView parent and bound, as the list adapters do. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    /**
     * JUnit builds a new instance for each test, so each test has its own activity, and a result
     * or finish set by one row click cannot carry into another test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView parent = new RecyclerView(activity);
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    {
        // Inflating a row with this RecyclerView as parent asks it for layout params. RecyclerView
        // can only make those through a layout manager, so without one the inflation throws.
        parent.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Throws if the id is not found or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void privilegeRowShowsTitleHighlightAndTags() {
        PrivilegeViewHolder binder = new PrivilegeViewHolder();
        PrivilegeViewHolder.ViewHolder holder = binder.onCreateViewHolder(inflater, parent);
        HookInfoBoom.PrivilegeInfo info = new HookInfoBoom.PrivilegeInfo();
        info.setText("Priority");
        // The braces mark the highlight and are dropped from the text. "Earn " is five characters,
        // so the span runs from 5 to 7 and covers 2x.
        info.setHighlightText("Earn {2x} points");
        TagInfo a = new TagInfo();
        a.setText("New");
        TagInfo b = new TagInfo();
        b.setText("Hot");
        // Only b has a colour. "#00FF00" has no alpha part and must come out as opaque
        // Color.GREEN.
        b.setColor("#00FF00");
        info.setTags(new ArrayList<>(Arrays.asList(a, b)));
        binder.onBindViewHolder(holder, info);

        assertEquals("Priority", holder.getBinding().tvTitle.getText().toString());
        Spanned content = (Spanned) holder.getBinding().tvContent.getText();
        assertEquals("Earn 2x points", content.toString());
        ForegroundColorSpan span = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        assertEquals(5, content.getSpanStart(span));
        assertEquals(7, content.getSpanEnd(span));
        assertEquals(ContextCompat.getColor(activity, R.color.color_FA6528), span.getForegroundColor());
        // Tag views follow the list order, so child 1 is b's view.
        TextView second = (TextView) holder.getBinding().tagFlowLayout.getChildAt(1);
        assertEquals(2, holder.getBinding().tagFlowLayout.getChildCount());
        assertEquals("Hot", second.getText().toString());
        assertEquals(Color.GREEN, second.getCurrentTextColor());
    }

    /**
     * Besides RESULT_OK and finishing, assertSame needs the very Address the row was bound with
     * under result_city_data, not an equal copy.
     */
    private void assertCityReturned(Address address) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertSame(address, result.getSerializableExtra("result_city_data"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cityRowShowsTheNameAndReturnsTheCity() {
        Address address = new Address();
        address.setName("Hangzhou");
        CityItemViewHolder holder = new CityItemViewHolder(HhSfcLayoutCityItemViewBinding.inflate(inflater, parent, false));
        // The city is wrapped in a CityItem inside ItemData, and the click must hand back the
        // inner Address itself.
        holder.bind(new ItemData(1, new CityItem(address)), 0);
        assertEquals("Hangzhou", text(holder.itemView, com.didi.sdk.business.core.sfc.R.id.name));
        holder.itemView.performClick();
        assertCityReturned(address);
    }

    @Test
    public void nearbyCityRowShowsTheNameAndReturnsTheCity() {
        Address address = new Address();
        address.setName("Suzhou");
        AroundCityItemViewBinder binder = new AroundCityItemViewBinder();
        AroundCityItemViewBinder.ViewHolder holder = binder.onCreateViewHolder(inflater, parent);
        // This binder takes the Address directly rather than an ItemData.
        binder.onBindViewHolder(holder, address);
        assertEquals("Suzhou", text(holder.itemView, com.didi.sdk.business.core.sfc.R.id.tv_name));
        holder.itemView.performClick();
        assertCityReturned(address);
    }

    @Test
    public void headerShowsItsTitleAndClearsOnOtherData() {
        CityHeaderViewHolder holder = new CityHeaderViewHolder(HhSfcLayoutCityHeaderViewBinding.inflate(inflater, parent, false));
        holder.bind(new ItemData(0, new CityHeader("Hot cities")), 0);
        assertEquals("Hot cities", text(holder.itemView, com.didi.sdk.business.core.sfc.R.id.title));
        // The second bind carries data that is not a CityHeader, and the title must then be
        // emptied, so a reused header shows no old title.
        holder.bind(new ItemData(0, "other"), 1);
        assertEquals("", text(holder.itemView, com.didi.sdk.business.core.sfc.R.id.title));
    }

    /**
     * Builds a fixed ItemData so a test can pair any type with any data, including a type the
     * holder does not serve.
     */
    private static HomeItemViewType.ItemData homeItem(int type, Object data) {
        return new HomeItemViewType.ItemData() {
            @Override
            public int getType() {
                return type;
            }

            @Override
            public Object getData() {
                return data;
            }
        };
    }

    @Test
    public void platformRulesHolderBindsOnlyItsType() {
        HomePlatformRulesViewHolder holder = HomePlatformRulesViewHolder.Companion.build(parent);
        HomePageInfo.ServInfo info = new HomePageInfo.ServInfo();
        info.setTitle("Platform rules");
        holder.bind(homeItem(HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES, info), 0);
        assertEquals("Platform rules", text(holder.itemView, com.peltelin.driver.R.id.hh_home_rules_title));

        HomePageInfo.ServInfo other = new HomePageInfo.ServInfo();
        other.setTitle("Reward group");
        // Bound with another type, the holder leaves its views alone and the earlier title stays.
        holder.bind(homeItem(HomeItemViewType.ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE, other), 1);
        assertEquals("Platform rules", text(holder.itemView, com.peltelin.driver.R.id.hh_home_rules_title));
    }

    @Test
    public void recommendCardShowsItsPartsAndHandsOnThePoint() {
        List<MapServiceProvider.NaviPoint> navi = new ArrayList<>();
        View view = inflater.inflate(R.layout.hh_hotmap_item_recommend_card, parent, false);
        // The callback keeps every point handed to it, so the navigation click can be checked.
        RecommendCardViewHolder holder = new RecommendCardViewHolder(view, (point, source) -> navi.add(point));
        RecommendListResponse.RecommendItem item = new RecommendListResponse.RecommendItem();
        item.setTitle("Station");
        item.setDistanceDesc("1.2km");
        item.setLat(30.1);
        item.setLng(120.2);
        item.setLabels(Arrays.asList("Busy", "Airport"));
        RecommendListResponse.Card card = new RecommendListResponse.Card();
        card.setText("Call rate");
        card.setHighlightText("80%");
        // The card's colour applies only to the highlight text; tv_rf_text is expected in the
        // resource colour color_ff40b6.
        card.setHighlightColor("#0000FF");
        card.setGuideUrl("https://guide.example/rules");
        item.setCard(card);
        holder.bind(() -> item);

        assertEquals("Station", text(view, R.id.tv_title));
        assertEquals("1.2km", text(view, R.id.tv_distance_desc));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_rf_tag).getVisibility());
        assertEquals("80%", text(view, R.id.tv_rf_highlight_text));
        assertEquals(Color.BLUE, ((TextView) view.findViewById(R.id.tv_rf_highlight_text)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_ff40b6),
                ((TextView) view.findViewById(R.id.tv_rf_text)).getCurrentTextColor());
        assertEquals(2, ((android.view.ViewGroup) view.findViewById(R.id.ll_labels)).getChildCount());
        View guide = view.findViewById(R.id.iv_rf_guide_icon);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // The guide click must start an activity whose data is the card's guideUrl.
        guide.performClick();
        assertEquals("https://guide.example/rules", shadowOf(activity).getNextStartedActivity().getDataString());

        view.findViewById(R.id.tv_navi_btn).performClick();
        // List equality compares against a separately built NaviPoint, so NaviPoint must compare
        // by latitude, longitude and name.
        assertEquals(List.of(new MapServiceProvider.NaviPoint(30.1, 120.2, "Station")), navi);

        // Rebinding the same holder without card or labels must hide both sections rather than
        // leave the previous ones showing.
        item.setCard(null);
        item.setLabels(null);
        holder.bind(() -> item);
        assertEquals(View.GONE, view.findViewById(R.id.layout_rf_tag).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_labels).getVisibility());
    }
}
