/*
 * Greys out the app and its activities according to a flag kept in caller-supplied storage. init
 * must run first: it passes the white-page list to the lazily built strategy, applies the style at
 * once if the stored flag is set, and makes request callbacks rewrite the flag, which hookActivity
 * rereads for each activity.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest

object GreyStyleManager {
    private var mBizStorage: GreyStyleFlagStorage? = null

    private val mStyleStrategy: GreyStyleStrategy by lazy { getGreyStyleStrategy() }

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    @JvmStatic
    public fun init(
        app: Application, bizRequest: GreyStyleFlagRequest,
        bizStorage: GreyStyleFlagStorage, whitePage: List<String>
    ) {
        // With an empty list the storage stays unset, so hookActivity never hooks anything.
        if (whitePage.isEmpty()) {
            return
        }
        mStyleStrategy.setWhitePage(whitePage)
        mBizStorage = bizStorage
        if (bizStorage.getGreyFlag()) {  //默认取一次本地存储
            mStyleStrategy.apply(app)
        }

        bizRequest.setListener(object : GreyStyleFlagRequest.Listener {
            override fun onGreyOn() {
                bizStorage.saveGreyFlag(true)
            }

            override fun onGreyOff() {
                bizStorage.saveGreyFlag(false)
            }
        })
    }

    @JvmStatic
    public fun hookActivity(activity: Activity) {
        // Null storage, when init was skipped, compares unequal to true, so nothing is hooked.
        if (mBizStorage?.getGreyFlag() == true) {  //运行中取一次本地存储
            mStyleStrategy.hook(activity)
        }
    }
}
