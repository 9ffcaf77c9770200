/*
 * Host app data handed to SafetyGod.init; SafetyGod itself reads only the app id from it.
 */
package com.didi.safety.god;

public interface ClientAppInfo {
    public String getAppId();
    public double getLatitude();
    public double getLongitude();
}
