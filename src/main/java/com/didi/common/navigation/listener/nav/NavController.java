/*
 * Collects the callbacks a navigation view implements; by their names they cover route display,
 * camera, guidance, status text, errors and overview mode, plus event, speed, traffic and arrival
 * updates. Every member except isRouteReady returns void, so an implementer reports back only
 * through that one query. Several calls come as plain and extended pairs, such as setIcon and
 * setIconWithSize or setNaviFlags and setNaviFlagsWithMode, and each member of a pair must be
 * implemented separately.
 */
package com.didi.common.navigation.listener.nav;

import android.graphics.drawable.Drawable;

import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.data.NavArrivedEventBackInfo;
import com.didi.common.navigation.data.NavEvent;
import com.didi.common.navigation.data.NavMarkerInfo;
import com.didi.common.navigation.data.NavParam;
import com.didi.common.navigation.data.NavSpeedInfo;
import com.didi.common.navigation.data.NavigationTrafficResult;

import java.util.List;

/**
 * 导航界面相关的回调
 */
public interface NavController {

    void setRouteType(int type);

    void setRouteName(String name);

    void setRouteVisible(boolean visible);

    /**
     * Both flags are bare booleans with no meaningful names, so argument order is the only thing
     * that tells them apart at a call site.
     */
    void setRouteFlags(boolean param1, boolean param2);

    void hideTraffic();

    void clearRoute();

    void stopGuide();

    void setGuideEnabled(boolean visible);

    void resetCamera();

    void setCameraTag(String tag);

    void setCameraFollow(boolean follow);

    void setCameraMode(int type);

    void showDialog();

    void startNavigation();

    /**
     * Elements are boxed Long, so the list can carry null entries that would fail if an
     * implementer unboxes them.
     */
    void onSetTrafficEvent(List<Long> params);

    void onArrived(NavArrivedEventBackInfo backInfo);

    void onArrivedWithName(String param1, NavArrivedEventBackInfo info);

    void onSpeedChanged(NavSpeedInfo info);

    void onTrafficResult(NavigationTrafficResult result);

    void onSetDistanceToNextEvent(int param);

    void onNotice(String notice);

    void setIcon(String param1, Drawable icon);

    void setIconWithSize(String param1, Drawable icon, int param3);

    void drawPath(String param, List<LatLng> param2);

    void onMarkerInfo(String param1, NavMarkerInfo info);

    void setNaviMode(boolean params);

    void setNaviFlags(boolean param1, boolean param2);

    void setNaviFlagsWithMode(boolean param1, boolean param2, int param3);

    void setZoomLevel(int level);

    void setTextForId(int param1, String param2);

    void setMarkerAnimation(int param1, int param2, float param3);

    void setMarkerDuration(int param1, int param2, long param3);

    /**
     * The long array is passed by reference, so caller and implementer share the same array unless
     * one side copies it.
     */
    void updateTimes(int param1, long[] param2);

    void onEventInfo(NavEvent event);

    void onParamInfo(NavParam param);

    void clearCache();

    void refreshView();

    void pauseNavigation();

    void setPaused(boolean pause);

    void onDestroyView();

    void setStatusCode(int code);

    void setStatusText(String text);

    void setStatusVisible(boolean visible);

    void updateStatus();

    boolean isRouteReady();

    void hideError();

    void setErrorVisible(boolean visible);

    void dismissAll();

    void showOverview();

    void setOverviewTag(String name);

    void setOverviewEnabled(boolean param);

    void setOverviewPadding(int padding);

    void resetRoute();

    void setRouteReset(boolean param);

    void reloadMap();
}
