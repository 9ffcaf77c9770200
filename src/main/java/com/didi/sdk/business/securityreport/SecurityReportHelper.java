/*
 * Static bridge between the app and SecurityWrapper. init starts the wrapper in a mode chosen by
 * the production flag and registers a provider that supplies the current account's phone, uid and
 * ticket. Each report method tags the caller's content with a fixed event name and passes it on.
 * flush, reportEvent, reportTouchEvent and encryptPayload forward directly. Apart from constants,
 * the class keeps no state of its own.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.AccountInfo;
import com.didi.sdk.business.api.BusinessLogger;
import com.didi.security.wireless.adapter.SecurityUserInfoProvider;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {

    /**
     * Tag prefix passed with the single error that init logs.
     */
    private static final String logTag = "SecurityReportHelper -> ";

    /**
     * Fixed event names: each report method pairs one of them with the caller's content. For
     * example, reportGrabOrder(c) sends (event_grab_order, c) to the wrapper.
     */
    private static final String eventStartCharge = "event_start_charge";//开始充电
    private static final String eventStopCharge = "event_stop_charge";//结束充电
    private static final String eventGrabOrderJoin = "event_grab_order_join";
    private static final String eventGrabOrder = "event_grab_order";//抢单
    private static final String eventRefuseOrder = "event_refuse_order";//拒单
    private static final String eventSpeedOrder = "event_speed_order";//极速接单


    public static void init(Application application, boolean isProduct) {
        try{
            // A true isProduct selects COM mode and false selects UNCOM.
            SecurityWrapper.init(application, isProduct ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            // The provider reads AccountInfo on every call rather than caching, so the wrapper
            // sees whichever account is current when it asks.
            SecurityWrapper.setUserInfoProvider(application, new SecurityUserInfoProvider() {

                @Override
                public String getPhone() {
                    return AccountInfo.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return AccountInfo.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return AccountInfo.getInstance().getTicket();
                }

                @Override
                public void onInit(int code) {

                }
            });
        }catch (Exception e){
            // Any exception from setup is logged and swallowed, so init never throws. The report
            // methods below have no such try/catch, so exceptions from the wrapper reach their
            // callers.
            BusinessLogger.getInstance().error(logTag, "Initialize security SDK error", e);
        }

    }

    public static void reportGrabOrderJoin(String content) {
        SecurityWrapper.report(eventGrabOrderJoin, content);
    }

    public static void reportGrabOrder(String content) {
        SecurityWrapper.report(eventGrabOrder, content);
    }

    public static void reportRefuseOrder(String content) {
        SecurityWrapper.report(eventRefuseOrder, content);
    }

    public static void reportSpeedOrder(String content) {
        SecurityWrapper.report(eventSpeedOrder, content);
    }

    public static void reportStartCharge(String content) {
        SecurityWrapper.report(eventStartCharge, content);
    }

    public static void reportStopCharge(String content) {
        SecurityWrapper.report(eventStopCharge, content);
    }

    public static void flush() {
        SecurityWrapper.flush();
    }

    public static void reportEvent(String evId) {
        SecurityWrapper.reportEvent(evId);
    }

    public static void reportTouchEvent(MotionEvent me) {
        SecurityWrapper.onTouchEvent(me);
    }

    /**
     * Returns the result of SecurityWrapper.encrypt for the content without changing it.
     */
    public static String encryptPayload(String content){
        return SecurityWrapper.encrypt(content);
    }
}
