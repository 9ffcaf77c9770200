/*
 * Static entry points that forward login, session, account-setting and listener calls to the
 * unified login library: LoginFacade's action, store, function and phone-store objects,
 * LoginConfig's singleton and AccountUtils. The class keeps no state of its own, and every read
 * and write goes straight to those objects. The launch methods and the phone and password update
 * flows pass their Context through resolveContext, so callers may hand in null and get the
 * Passport app service's context instead. exitLogin and startLoginWithMode pass theirs on
 * unchanged. Success of the update flows is reported back through SuccessCallback.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.Passport;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.AccountUtils;

public class LoginManager {
    /**
     * Receives the Activity that the login library hands to an update listener's onSuccess, so the
     * caller can act on that screen.
     */
    public interface SuccessCallback {
        void onSuccess(Activity activity);
    }

    /**
     * The caller's own context wins when it is not null; otherwise the context held by Passport's
     * app service is used.
     */
    private static Context resolveContext(Context context) {
        if (context != null) {
            return context;
        }

        return Passport.Companion.getAppService().getContext();
    }

    /**
     * 启动打开当前默认模式的登录界面
     */
    public static void startLogin(Context context) {
        // A SecurityException from launching the login screen is logged and dropped, so the caller
        // simply sees no screen; any other exception still propagates.
        try {
            LoginFacade.getAction().startLogin(resolveContext(context));
        } catch (SecurityException e) {
            Passport.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * 以requestCode启动打开当前默认登录模式的登录界面
     *
     * @param requestCode requestCode
     */
    public static void startLoginForResult(Context context, int requestCode) {
        // Same SecurityException guard as startLogin; requestCode is forwarded unchanged.
        try {
            LoginFacade.getAction().startLoginForResult(resolveContext(context), requestCode);
        }catch (SecurityException e){
            Passport.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * 直接登录
     *
     * @param context 上下文
     */
    public static void startLoginDirect(Context context) {
        // Unlike startLogin, there is no catch here, so a SecurityException reaches the caller.
        LoginFacade.getAction().startLoginDirect(resolveContext(context));
    }

    /**
     * 清除当前登录态session
     */
    public static void clearSession() {
        com.didi.unifylogin.config.LoginConfig.getInstance().clearSession();
    }

    /**
     * 获取当前登录方式
     *
     * @return 登录方式
     */
    public static int getLoginType() {
        return LoginFacade.getStore().getLoginType();
    }

    /**
     * 判断当前登录态是否有效
     *
     * @return （boolean）true：有效 false：无效
     */
    public static boolean isLoginValid() {
        return LoginFacade.getStore().isLoginValid();
    }

    public static void setPhone(String phone) {
        // Any exception from the store is swallowed and logged at info level together with the
        // phone value.
        try {
            LoginFacade.getStore().setPhone(phone);
        } catch (Exception e) {
            Passport.Companion.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    /**
     * 设置登录方式
     *
     * @param loginMode LoginMode
     */
    public static void setLoginMode(int loginMode) {
        com.didi.unifylogin.config.LoginConfig.getInstance().setLoginMode(loginMode);
    }

    /**
     * 设置 AccessKey
     *
     * @param accessKey ak
     */
    public static void setAccessKey(String accessKey) {
        com.didi.unifylogin.config.LoginConfig.getInstance().setAccessKey(accessKey);
    }

    /**
     * 设置 Ticket
     *
     * @param ticket code
     */
    public static void setTicket(String ticket) {
        com.didi.unifylogin.config.LoginConfig.getInstance().setTicket(ticket);
    }

    /**
     * 设置司机ID
     */
    public static void setDriverId(long licence) {
        com.didi.unifylogin.config.LoginConfig.getInstance().setDriverId(licence);
    }

    /**
     * 清除登录模块中的账号缓存
     */
    public static void clearAccountCache() {
        AccountUtils.clearAccountData();
    }

    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    public static void updatePhoneNumber(Context context, final SuccessCallback successCallback) {
        Passport.Companion.getLogger().info("start update phone number!");

        // onCancel does nothing, so a cancelled flow produces no callback at all; on success the
        // log line is written even when successCallback is null.
        LoginFacade.getAction().updatePhone(resolveContext(context), new LoginListeners.UpdatePhoneListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(Activity activity) {
                Passport.Companion.getLogger().info("driver login sdk update phone number success!");
                if (successCallback != null) {
                    successCallback.onSuccess(activity);
                }
            }
        });
    }

    public static void updatePassword(Context context, final SuccessCallback successCallback) {
        Passport.Companion.getLogger().info("start update password!");

        // Mirrors updatePhoneNumber: cancel is ignored and successCallback, if present, receives
        // the Activity.
        LoginFacade.getAction().updatePassword(resolveContext(context), new LoginListeners.UpdatePasswordListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(Activity activity) {
                Passport.Companion.getLogger().info("driver login sdk update password success!");
                if (successCallback != null) {
                    successCallback.onSuccess(activity);
                }
            }
        });
    }

    /**
     * 保存手机号，为空时忽略
     *
     * @param phone 电话
     */
    public static void storeDriverPhone(String phone) {
        // TextUtils.isEmpty covers both null and the empty string, so neither value ever replaces
        // a saved phone.
        if (!TextUtils.isEmpty(phone)) {
            LoginFacade.getPhoneStore().savePhone(phone);
        }
    }

    /**
     * 退出登录
     *
     * @param context 上下文
     */
    public static void exitLogin(Context context) {
        // The context goes straight to logout without resolveContext, so null is not replaced by
        // the app context.
        LoginFacade.getFunction().logout(context);
    }

    /**
     * 当前登录方式是否支持
     *
     * @param loginMode loginMode
     * @return boolean
     */
    public static boolean isLoginModeSupported(int loginMode){
        return LoginFacade.getStore().isLoginModeSupported(loginMode);
    }

    /**
     * 注册登录事件监听
     *
     * @param listener listener
     */
    public static void registerListener(LoginListeners.LoginListener listener) {
        LoginFacade.getFunction().addLoginListener(listener);
    }

    /**
     * 启动登录
     */
    public static void startLoginWithMode(Context fragmentActivity, int requestCode) {
        // Also bypasses resolveContext; the parameter is passed as is.
        LoginFacade.getAction().startLoginWithMode(fragmentActivity, requestCode);
    }

}
