/*
 * Checks a permission for this process's own pid and uid, and returns true only when the result is
 * PERMISSION_GRANTED.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * System lookups.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
