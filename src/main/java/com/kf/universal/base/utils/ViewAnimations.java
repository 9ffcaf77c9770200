/*
 * Plays XML view animations that slide in or out at the bottom or fade in or out; each method
 * ignores a null view and clears any running animation first.
 */
package com.kf.universal.base.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kf.universal.pay.onecar.R;

public class ViewAnimations {

    public static void slideInFromBottom(final View view){
        if (view == null){
            return;
        }
        view.clearAnimation();
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_in));
    }

    /**
     * The optional listener lets the caller act when the slide-out ends, because this method never
     * changes the view's visibility itself.
     */
    public static void slideOutToBottom(final View view, Animation.AnimationListener listener){
        if (view == null){
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_out);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }

    public static void fadeOutAndHide(final View view) {
        if (view == null){
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes to GONE only after the fade ends, so the view stays in the
                // layout while it fades.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    public static void fadeInDelayed(final View view) {
        if (view == null){
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.channel_selelct_fade_in);
        // The 100 ms start offset delays the fade-in after startAnimation is called.
        animation.setStartOffset(100);
        view.startAnimation(animation);
    }

    public static void fadeOut(final View view) {
        if (view == null){
            return;
        }
        view.clearAnimation();
        // Unlike fadeOutAndHide, this leaves visibility unchanged once the fade ends.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.channel_selelct_fade_out));
    }
}
