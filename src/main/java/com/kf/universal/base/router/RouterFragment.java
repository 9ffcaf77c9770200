/*
 * Headless platform fragment that starts activities for a result on behalf of ActivityLauncher. It
 * keeps each callback under a random request code, then calls and drops that callback when the
 * result for its code comes back.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {

    private SparseArray<ActivityLauncher.OnResultCallback> callbacks = new SparseArray<>();

    private Random random = new Random();

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callback map across configuration changes. The
        // callbacks are never written to saved state.
        setRetainInstance(true);
    }

    /**
     * 发射
     *
     * @param intent   intent
     * @param callback callback
     */
    public void launch(Intent intent,
                       ActivityLauncher.OnResultCallback callback) {
        int requestCode = generateRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 生成requestCode
     *
     * @return requestCode
     */
    private int generateRequestCode() {
        int retry = 0;
        int key;
        do {
            // Draws codes in 0..65534 and redraws while a code is in use, at most ten draws in
            // all. After the tenth draw it returns the last code even if it is still taken, and
            // put then replaces that callback.
            key = random.nextInt(65535);
            retry++;
        } while (callbacks.indexOfKey(key) >= 0 && retry < 10);
        return key;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.OnResultCallback callback = callbacks.get(requestCode);
        // The entry is removed before the call, so each code answers only once. Results for codes
        // not in the map are ignored.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
