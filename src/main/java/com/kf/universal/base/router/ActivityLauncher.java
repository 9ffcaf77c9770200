/*
 * Starts activities for a result and hands each result to a callback, so the caller does not
 * override onActivityResult. It adds or reuses a headless fragment tagged ActivityLauncher in the
 * host activity: an androidx one for a FragmentActivity and a platform one otherwise.
 * startActivity forwards each intent to that fragment, which holds the callback until the result
 * arrives.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityLauncher {

    /**
     * Uses the fragment's host activity, so the fragment must already be attached. getActivity
     * returns a FragmentActivity, which selects the androidx path.
     */
    @SuppressWarnings("unused")
    public static ActivityLauncher with(Fragment fragment) {

        return with(fragment.getActivity());
    }
    @SuppressWarnings("unused")
    public static ActivityLauncher with(FragmentActivity activity) {

        return new ActivityLauncher(activity);
    }
    /**
     * Overloads are chosen at compile time. A FragmentActivity held in an Activity variable
     * therefore takes the platform-fragment path.
     */
    @SuppressWarnings("unused")
    public static ActivityLauncher with(Activity activity) {

        return new ActivityLauncher(activity);
    }

    public interface OnResultCallback {
        void onResult(int resultCode, Intent intent);
    }

    private static final String TAG = "ActivityLauncher";

    private RouterFragment routerFragment;
    private SupportRouterFragment supportRouterFragment;
    private Context context;

    private ActivityLauncher(FragmentActivity context) {
        this.context = context;
        supportRouterFragment = attachSupportFragment(context);
    }

    private ActivityLauncher(Activity context) {

        this.context = context;
        routerFragment = attachFragment(context);
    }

    /**
     * Reusing a fragment found under the tag lets several launchers on one activity share one
     * callback map. executePendingTransactions attaches a new fragment at once, so launch can
     * start an activity right after construction.
     */
    private SupportRouterFragment attachSupportFragment(FragmentActivity activity) {
        SupportRouterFragment supportRouterFragment = findSupportFragment(activity);
        if (supportRouterFragment == null) {
            supportRouterFragment = SupportRouterFragment.newInstance();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(supportRouterFragment, TAG)
                    .commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return supportRouterFragment;
    }

    private SupportRouterFragment findSupportFragment(FragmentActivity activity) {
        return (SupportRouterFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private RouterFragment attachFragment(Activity activity) {
        RouterFragment routerFragment = findFragment(activity);
        if (routerFragment == null) {
            routerFragment = RouterFragment.newInstance();
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction()
                    .add(routerFragment, TAG)
                    .commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return routerFragment;
    }

    private RouterFragment findFragment(Activity activity) {
        return (RouterFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    @SuppressWarnings("unused")
    public void startActivity(Class<?> clazz, OnResultCallback callback) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent, callback);
    }

    /**
     * Prefers the androidx fragment when it is set and otherwise uses the platform one.
     */
    public void startActivity(Intent intent, OnResultCallback callback) {
        if (supportRouterFragment != null) {
            supportRouterFragment.launch(intent, callback);
        } else if (routerFragment != null) {
            routerFragment.launch(intent, callback);
        } else {
            throw new RuntimeException("please do init first!");
        }
    }

}
