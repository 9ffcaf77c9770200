/*
 * Gives views rounded shapes in two ways: clipping a view to a rounded outline on API 21 and
 * above, and building adjusted copies of a gradient drawable resource. The three
 * createGradientDrawable overloads share one path. Each rejects a null context or a zero resource
 * id and loads the drawable. Only when it is a GradientDrawable does it take a fresh mutated copy
 * and apply colours, a dp corner radius and, in the style variant, stroke and orientation. Other
 * drawable types come back unchanged, and any exception is printed and turned into null.
 */
package com.didi.sdk.tools.utils.twohundredsixtytwonqbid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import com.didi.sdk.tools.utils.DisplayUtils;
import com.didi.sdk.tools.utils.StringUtils;

public class ViewShapeHelper {


    private final View view;

    public ViewShapeHelper(View view) {
        this.view = view;
    }

    /**
     * Only valid for Api 21+
     */
    public static void applyOutline(View view, final float radius) {
        // Wraps the view in a short-lived helper so static callers reuse the instance logic.
        ViewShapeHelper helper = new ViewShapeHelper(view);
        helper.applyOutline(radius);
    }

    public void applyOutline(final float radius) {
        // Below Lollipop this does nothing, because clipping to an outline only exists from API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setClipToOutline(true);
            view.setOutlineProvider(new RoundCornerOutlineProvider(radius));
        }
    }

    public static Drawable createGradientDrawable(Context context, int base, int radius, String startColor, String endColor) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        // Zero is never a valid resource id, so it is rejected before getDrawable is tried.
        if (base == 0) {
            return null;
        }
        Drawable drawable;
        try {
            drawable = resources.getDrawable(base);

            if (drawable instanceof GradientDrawable) {
                //必须取一个新绘制和一个新的常量状态，否则改变了整个app的状态，缓存了这个状态。
                drawable = drawable.getConstantState().newDrawable().mutate();
                GradientDrawable shape = (GradientDrawable) drawable;
                // Colours change only when both strings parse to non-zero; an empty, malformed or
                // fully transparent "#00000000" value parses to 0 and keeps the resource's own
                // colours. Each string is parsed twice, once to check and once to build the array.
                if (parseColor(startColor) != 0 && parseColor(endColor) != 0) {
                    shape.setColors(new int[]{parseColor(startColor), parseColor(endColor)});
                }
                if (radius > 0) {
                    // The radius is taken as dp and converted with dipToPx; zero or negative keeps
                    // the resource's radius.
                    shape.setCornerRadius(DisplayUtils.dipToPx((float) radius));
                }
                return shape;
            }
            // Drawables of other types are returned as loaded, neither copied nor changed.
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Drawable createGradientDrawable(Context context, int base, int radius, int startColor, int endColor) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (base == 0) {
            return null;
        }
        Drawable drawable;
        try {
            drawable = resources.getDrawable(base);

            if (drawable instanceof GradientDrawable) {
                //必须取一个新绘制和一个新的常量状态，否则改变了整个app的状态，缓存了这个状态。
                drawable = drawable.getConstantState().newDrawable().mutate();
                GradientDrawable shape = (GradientDrawable) drawable;
                // Same rule as the string overload: a 0 colour on either end skips the colour
                // change.
                if (startColor != 0 && endColor != 0) {
                    shape.setColors(new int[]{startColor, endColor});
                }
                if (radius > 0) {
                    shape.setCornerRadius(DisplayUtils.dipToPx((float) radius));
                }
                return shape;
            }
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param drawableStyle 描述渐变的类
     */
    public static Drawable createGradientDrawable(Context context, int base, DrawableStyle drawableStyle) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (base == 0) {
            return null;
        }
        Drawable drawable;
        try {
            drawable = resources.getDrawable(base);

            if (drawable instanceof GradientDrawable) {
                //必须取一个新绘制和一个新的常量状态，否则改变了整个app的状态，缓存了这个状态。
                drawable = drawable.getConstantState().newDrawable().mutate();
                GradientDrawable shape = (GradientDrawable) drawable;
                // A null drawableStyle throws NullPointerException here, which the catch below
                // turns into a null result.
                if (drawableStyle.getStartColor() != 0 && drawableStyle.getEndColor() != 0) {
                    shape.setColors(new int[]{drawableStyle.getStartColor(), drawableStyle.getEndColor()});
                }
                if (drawableStyle.getCornerRadius() > 0) {
                    shape.setCornerRadius(DisplayUtils.dipToPx((float) drawableStyle.getCornerRadius()));
                }
                // A stroke needs both a non-zero width and a non-zero colour; the width is
                // converted from dp like the radius.
                if (drawableStyle.getStrokeWidth() != 0 && drawableStyle.getStrokeColor() != 0) {
                    shape.setStroke(DisplayUtils.dipToPx((float) drawableStyle.getStrokeWidth()), drawableStyle.getStrokeColor());
                }
                // A null orientation keeps the resource's own gradient direction.
                if (drawableStyle.getOrientation() != null) {
                    shape.setOrientation(drawableStyle.getOrientation());
                }
                return shape;
            }
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 for empty or malformed input, so callers read 0 as "no colour".
     */
    private static int parseColor(String colorString) {
        int result = 0;
        if (StringUtils.isEmpty(colorString)) {
            return 0;
        }
        try {
            // For example "#FF0000" parses to 0xFFFF0000, which is non-zero and therefore used.
            result = Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }
}
