/*
 * Receives results as text or JSON; SafetyGod.dispatchResult calls only the text form.
 */
package com.didi.safety.god;

import org.json.JSONObject;

public interface ResultCallback {
    public void onStringResult(String result);

    public void onJsonResult(JSONObject jsonResult);
}
