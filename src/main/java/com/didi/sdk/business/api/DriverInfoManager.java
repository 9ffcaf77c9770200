/*
 * Holds the signed-in driver's pid, car level and city in one shared instance. login sets all
 * three fields and logout sets them to null. Each then calls every registered listener, with true
 * or false, on the caller's thread. The fields are already set when a listener runs, so a listener
 * can read the new values.
 */
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in driver's info. The app's sign-in code calls login and logout; each change is told
 * to the listeners.
 */
public final class DriverInfoManager {

    private static final DriverInfoManager INSTANCE = new DriverInfoManager();
    /**
     * A copy-on-write list lets a listener be added while a notification runs without an
     * exception. A listener added mid-loop is not called in that pass.
     */
    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners =
            new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a read on another thread sees the latest write of each field.
     */
    private volatile String pid;
    private volatile String carLevel;
    private volatile String registeredCity;

    private DriverInfoManager() {
    }

    public static DriverInfoManager getInstance() {
        return INSTANCE;
    }

    public void addListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        // There is no duplicate check, so a listener added twice is called twice for each change.
        listeners.add(listener);
    }

    public void login(String pid, String carLevel, String registeredCity) {
        this.pid = pid;
        this.carLevel = carLevel;
        this.registeredCity = registeredCity;
        notifyListeners(true);
    }

    public void logout() {
        pid = null;
        carLevel = null;
        registeredCity = null;
        notifyListeners(false);
    }

    public String getPid() {
        return pid;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public String getRegisteredCity() {
        return registeredCity;
    }

    private void notifyListeners(boolean isLogin) {
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }
}
