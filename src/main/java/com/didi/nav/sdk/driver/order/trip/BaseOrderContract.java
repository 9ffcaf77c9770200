/*
 * Declares the contracts for an order trip page, grouped inside one class as nested types. The
 * NaviView enum selects which navigation view to show, and TripView.setNaviView takes it.
 * TripEventListener receives trip progress such as distance, ETA, route and arrival.
 * RouteRequestCallback passes a route request along. TripView combines the passenger-location view
 * with the base driver view and adds tip, banner, navigation and container controls.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.navigation.DiDiNavigationContract;
import com.didi.nav.sdk.common.navigation.NavigationEvents;
import com.didi.nav.sdk.common.utils.StateHelper;
import com.didi.nav.sdk.common.widget.fullv2.NavTouchToCloseView;
import com.didi.nav.sdk.driver.BaseDriverView;
import com.didi.nav.sdk.driver.psglocation.PsgLocationContract;
import com.didi.nav.sdk.NavSdkProvider;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

/**
 * 订单行程页的模板契约
 */
public class BaseOrderContract {

    /**
     * 两个导航图
     */
    public enum NaviView {
        /**
         * These two values are the choices passed to TripView.setNaviView.
         */
        LIGHT, FULL
    }

    /**
     * 事件回传
     */
    public interface TripEventListener {

        void onDistanceChanged(int distance);

        void onEtaChanged(int eta);

        void onRouteUpdated(NaviRoute route);

        void onStepChanged(int distance);

        void onArrived();

        void onFinished();

        /**
         * Unlike the other members, which push events, this one is a query that reports whether
         * rerouting is in progress.
         */
        boolean isRerouting();
    }

    public interface RouteRequestCallback {
        /**
         * Carries the start, destination and waypoints together with the listener for that route's
         * navigation events.
         */
        void onRouteRequested(NaviPoi from, NaviPoi to, List<DriverRouteParamReq.WayPoint> waypoints, NavigationEvents.Listener navigationEventListener);
    }

    public interface TripView<T> extends PsgLocationContract.View, BaseDriverView<T> {
        void setTipText(String tip);

        void setTipVisible(boolean visible);

        void setSubtitle(String subtitle);

        void setBannerVisible(boolean visible, int step);

        void setNaviVisible(boolean visible);


        NavTouchToCloseView.TouchCloseListener getTouchCloseView();

        void hideOverlay();

        DiDiNavigationContract.Controller getNavigationContract();

        void setOnStateListener(StateHelper.OnStateListener onStateListener);

        void setNaviView(NaviView naviView);

        ViewGroup getBottomContainer();

        int getCurrentIndex();

        int getTotalSteps();


        void pauseNavigation();

        void resumeNavigation();

        ViewGroup getMapContainer();

        int getViewState();

        DiDiNavigationContract.Controller getDriverContract();

        void clearRoute();

        @Override
        NavSdkProvider.Callback getSdkCallback();

        boolean isFullScreen();

    }
}
