/*
 * Binds the city row layout to its single TextView. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, then hands the root to bind. bind looks up the
 * name view under that root and throws, naming the missing id, rather than return a binding with a
 * null field.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.didi.sdk.business.core.sfc.R;

/** View binding of hh_sfc_layout_city_item_view. */
public final class HhSfcLayoutCityItemViewBinding implements ViewBinding {
    private final View rootView;
    public final TextView name;

    private HhSfcLayoutCityItemViewBinding(View rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HhSfcLayoutCityItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attach false, inflate returns the row's own root and not the parent, so bind
        // searches the right view; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.hh_sfc_layout_city_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HhSfcLayoutCityItemViewBinding bind(View rootView) {
        TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.name)));
        }
        return new HhSfcLayoutCityItemViewBinding(rootView, name);
    }
}
