/*
 * Inflates or wraps the privilege row layout and finds its title, content and tag views once, so
 * callers use typed fields instead of repeated lookups. inflate always inflates the row unattached
 * and then adds it to the parent only when asked. bind checks that every required child exists
 * before it builds the binding.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.business.core.carstatus.intercept.view.TagFlowLayout;

/** View binding of hh_carstatus_order_boom_privilege_item. */
public final class HhCarstatusOrderBoomPrivilegeItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TagFlowLayout tagFlowLayout;
    public final TextView tvContent;
    public final TextView tvTitle;

    private HhCarstatusOrderBoomPrivilegeItemBinding(LinearLayout rootView, TagFlowLayout tagFlowLayout,
                                                     TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tagFlowLayout = tagFlowLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflating with attach set to false returns the row's own root rather than the parent,
        // and bind needs that root; the row is added by hand afterwards. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HhCarstatusOrderBoomPrivilegeItemBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup fails the error names that exact
        // view.
        int id = R.id.tag_flow_layout;
        TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
        if (tagFlowLayout != null) {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The root is cast to LinearLayout, so binding a view with another root type
                    // throws ClassCastException.
                    return new HhCarstatusOrderBoomPrivilegeItemBinding((LinearLayout) rootView, tagFlowLayout,
                            tvContent, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when one of the three views is absent, for example a layout without
        // tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
