package com.didi.sdk.tools.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.didi.sdk.business.api.BusinessContext;
import com.didi.sdk.tools.widgets.R;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Colours each occurrence of {@code part} in {@code text} with the brand colour. */
    public static CharSequence highlightText(SpannableString text, String part) {
        if (text == null || part == null || part.isEmpty()) {
            return text;
        }
        int color = ContextCompat.getColor(BusinessContext.getInstance().getContext(), R.color.kf_brand_color);
        String s = text.toString();
        for (int i = s.indexOf(part); i >= 0; i = s.indexOf(part, i + part.length())) {
            text.setSpan(new ForegroundColorSpan(color), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
