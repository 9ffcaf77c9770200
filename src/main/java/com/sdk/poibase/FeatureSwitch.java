/*
 * Turns remote toggles from the toggle library into booleans for map logging, the pick-up session
 * and POI database use; each call looks its toggle up by key again.
 */
package com.sdk.poibase;

import android.text.TextUtils;

public class FeatureSwitch {
    private static final String MAP_LOG_SWITCH_KEY = "map_log_enable_switcher_2";

    public static boolean isMapLogEnabled() {
        try {
            com.didichuxing.apollo.sdk.twohundredsixtytwoqnwbsgldn toggle = com.didichuxing.apollo.sdk.twohundredsixtytwoistvyi_2.twohundredsixtytwoistvyi(MAP_LOG_SWITCH_KEY);
            return toggle.twohundredsixtytwobrfcsqqf();
        }catch (IncompatibleClassChangeError e){
            return false;
        }
    }

    public static boolean isPickUpSessionFront(){
        return com.didichuxing.apollo.sdk.twohundredsixtytwoistvyi_2.twohundredsixtytwoistvyi( "pick_up_session_front").twohundredsixtytwobrfcsqqf();
    }

    /**
     * True only when the toggle is on, has parameters, and the chosen plan matches: plan 0 checks
     * the uid parameter against disable, plan 1 checks model_type against the collector's model
     * value, plan 2 needs both, and any other plan gives false.
     */
    public static boolean isPoiDatabaseAllowed(String disable) {
        com.didichuxing.apollo.sdk.twohundredsixtytwoqnwbsgldn toggle = com.didichuxing.apollo.sdk.twohundredsixtytwoistvyi_2.twohundredsixtytwoistvyi("map_poi_database_no_encrypt");
        if (!toggle.twohundredsixtytwobrfcsqqf() || toggle.twohundredsixtytwoefitghbzj() == null) {
            return false;
        }
        // Both lists default to an empty string, so a missing parameter never matches a non-empty
        // input; matching is by substring, so uid "1234,5678" contains disable "567".
        final String uid = (String) toggle.twohundredsixtytwoefitghbzj().twohundredsixtytwoistvyi("uid", (Object) "");
        final String modelType = (String) toggle.twohundredsixtytwoefitghbzj().twohundredsixtytwoistvyi("model_type", (Object) "");
        // A missing plan defaults to 0, which selects the uid rule.
        int plan = (Integer) toggle.twohundredsixtytwoefitghbzj().twohundredsixtytwoistvyi("plan", (Object) Integer.valueOf(0));
        if (plan == 0) {
            // 按 uid 判断
            return !TextUtils.isEmpty(disable) && uid.contains(disable);
        }
        if (plan == 1) {
            // 按机型判断
            String model = com.didichuxing.security.safecollector.twohundredsixtytwoiztjibhgn.twohundredsixtytwolxxufk();
            return !TextUtils.isEmpty(model) && modelType.contains(model);
        }
        if (plan == 2) {
            // uid 与机型同时匹配
            String model = com.didichuxing.security.safecollector.twohundredsixtytwoiztjibhgn.twohundredsixtytwolxxufk();
            if (!TextUtils.isEmpty(disable) && !TextUtils.isEmpty(model) && uid.contains(disable) && modelType.contains(model)) {
                return true;
            }
        }
        return false;
    }
}
