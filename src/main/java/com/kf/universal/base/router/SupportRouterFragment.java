/*
 * Androidx counterpart of RouterFragment, used for FragmentActivity hosts. Each launch gets a
 * random request code with its callback stored under it. When the matching result arrives, that
 * callback is called and removed.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class SupportRouterFragment extends Fragment {

    private SparseArray<ActivityLauncher.OnResultCallback> callbacks = new SparseArray<>();

    private Random random = new Random();

    public static SupportRouterFragment newInstance() {
        return new SupportRouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps pending callbacks through configuration changes. They live
        // only in memory, not in saved state.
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
            // Codes fall in 0..65534 and are redrawn while already in use, for up to ten draws.
            // The tenth draw is returned even if still in use, so its old callback gets replaced.
            key = random.nextInt(65535);
            retry++;
        } while (callbacks.indexOfKey(key) >= 0 && retry < 10);
        return key;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.OnResultCallback callback = callbacks.get(requestCode);
        // Removing the entry first means a request code answers once. Codes absent from the map
        // are ignored.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
