/*
 * Inflates or wraps the around-city item layout and finds its name view once. inflate inflates the
 * item unattached, adds it to the parent only when asked, and then binds. bind throws when the
 * name view is missing.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.didi.sdk.business.core.sfc.R;

/** View binding of hh_sfc_layout_around_city_item_view. */
public final class HhSfcLayoutAroundCityItemViewBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvName;

    private HhSfcLayoutAroundCityItemViewBinding(View rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HhSfcLayoutAroundCityItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned root the item itself, not the
        // parent. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.hh_sfc_layout_around_city_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HhSfcLayoutAroundCityItemViewBinding bind(View rootView) {
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        // The error names the missing view's resource, so a layout without tv_name fails here at
        // bind rather than later on first use.
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tv_name)));
        }
        return new HhSfcLayoutAroundCityItemViewBinding(rootView, tvName);
    }
}
