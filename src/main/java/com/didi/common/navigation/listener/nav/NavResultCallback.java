/*
 * Single-method callback that hands each NavResult to the implementer.
 */
package com.didi.common.navigation.listener.nav;

import com.didi.common.navigation.data.NavResult;

public interface NavResultCallback {

    /**
     * 结果信息回调
     *
     * @param result 结果信息
     */
    void onResult(NavResult result);
}
