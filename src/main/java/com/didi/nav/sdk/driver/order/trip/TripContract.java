/*
 * Groups the interfaces that the trip screen's parts talk through: a panel view that also shows
 * passenger location, a controller for panel position and height, and a callback for asking for a
 * route. Holds no state or code itself, so callers can depend on these types while implementations
 * such as RouteRequestDelegate vary.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.base.PanelContract;
import com.didi.nav.sdk.common.base.RouteRequester;
import com.didi.nav.sdk.common.utils.CardUtils;
import com.didi.nav.sdk.driver.BaseView;
import com.didi.nav.sdk.driver.psglocation.PsgLocationContract;
import com.didi.nav.sdk.slide.SlideCallback;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

public class TripContract {

    /**
     * Implementations must also meet the passenger-location view and BaseView contracts, so they
     * supply those methods too.
     */
    public interface TripPanelView<T> extends PsgLocationContract.PsgLocationView, BaseView<T> {
        void setTitle(String title);

        void setDraggable(boolean draggable);

        int getContentHeight();

        ViewGroup getContainer();

        void setContainerVisible(boolean visible);

        PanelContract.Controller getPanelController();

        void setListener(CardUtils.CardListener allianceCardListener);

        void showMessage(String s);

        void setExpanded(boolean expanded, int statusBarHeight);

        void refresh();

        void resetState();

        /**
         * Redeclared from a parent interface; the override adds no new requirement.
         */
        @Override
        SlideCallback getSlideCallback();

        void dismiss();

        int getState();

        ViewGroup getHeaderView();

        void updateLayout();

        PanelContract.Controller getSlideController();

        int getMaxHeight();
    }

    /**
     * Separate from the PanelContract.Controller returned by the view's getters; this one also
     * receives a NaviRoute through setRoute.
     */
    public interface PanelController {
        void show();

        void hide();

        void scrollTo(int pos);

        void setPanelHeight(int panelHeight);

        void setRoute(NaviRoute route);

        void setPeekHeight(int height);

        boolean isExpanded();
    }

    /**
     * Takes the same arguments as RouteRequester.requestRoute, which lets a delegate forward the
     * call argument for argument.
     */
    public interface RouteRequestCallback {
        void requestRoute(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.WayPoint> wayPoints, RouteRequester.RouteCallback callback);
    }
}
