/*
 * Styles text with spans. One method colours every match of a substring in place. The other turns
 * braced parts into coloured, sized and optionally bold spans, and removes the braces.
 */
package com.didi.sdk.tools.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.didi.sdk.foundation.tools.ResourceUtils;
import com.didi.sdk.tools.widgets.R;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Colours each occurrence of {@code part} in {@code text} with the brand colour. */
    public static CharSequence highlightText(SpannableString text, String part) {
        if (text == null || part == null || part.isEmpty()) {
            return text;
        }
        int color = ResourceUtils.getColor(R.color.kf_brand_color);
        String s = text.toString();
        // The search resumes after each match, so matches never overlap: part aa in aaa is
        // coloured only from 0 to 2. The given SpannableString is changed and returned.
        for (int i = s.indexOf(part); i >= 0; i = s.indexOf(part, i + part.length())) {
            text.setSpan(new ForegroundColorSpan(color), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Drops the braces of each {part} in {@code text} and shows the part in {@code color}, at
     * {@code size} px, bold if asked. Null stays null.
     */
    public static CharSequence highlight(String text, int size, int color, boolean bold) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder out = new SpannableStringBuilder();
        int from = 0;
        for (int open = text.indexOf('{'); open >= 0; open = text.indexOf('{', from)) {
            int close = text.indexOf('}', open + 1);
            // An unclosed brace stops the scan, and the final append copies the rest unstyled,
            // brace included.
            if (close < 0) {
                break;
            }
            out.append(text, from, open);
            // Spans use positions in the output, which shrink by two for each braced part: Earn
            // {20} now becomes Earn 20 now, styled from 5 to 7.
            int start = out.length();
            out.append(text, open + 1, close);
            out.setSpan(new ForegroundColorSpan(color), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            out.setSpan(new AbsoluteSizeSpan(size), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Scanning resumes after the closing brace, so in {a{b}c} the part is a{b and the
            // trailing c} stays plain.
            from = close + 1;
        }
        return out.append(text, from, text.length());
    }
}
