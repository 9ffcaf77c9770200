/*
 * Inflates or wraps the city header layout and finds its title view once. inflate inflates the
 * header unattached, adds it to the parent only when asked, and then binds. bind throws when the
 * title view is missing.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.didi.sdk.business.core.sfc.R;

/** View binding of hh_sfc_layout_city_header_view. */
public final class HhSfcLayoutCityHeaderViewBinding implements ViewBinding {
    private final View rootView;
    public final TextView title;

    private HhSfcLayoutCityHeaderViewBinding(View rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HhSfcLayoutCityHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned root the header itself, not the
        // parent. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.hh_sfc_layout_city_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HhSfcLayoutCityHeaderViewBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        // The error names the missing view's resource, so a layout without a title view fails here
        // at bind rather than later on first use.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.title)));
        }
        return new HhSfcLayoutCityHeaderViewBinding(rootView, title);
    }
}
