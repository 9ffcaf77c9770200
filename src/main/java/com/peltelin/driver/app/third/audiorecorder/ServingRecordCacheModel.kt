/*
 * Serializable cache of an order and its prolonged duration. The volatile fields make writes
 * visible across threads, and each update method reports whether its tracked value changed.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

/**
 *
 * 记录缓存数据model
 */
class ServingRecordCacheModel(@Volatile var orderInfo: NOrderInfo, @Volatile var prolongedDuration: Long) : Serializable{

    fun updateDuration(duration: Long) : Boolean{
        val isChange = prolongedDuration != duration
        this.prolongedDuration = duration
        return isChange
    }

    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        // The state is compared before copying, and only the flag and status are copied over. A
        // null mRecordInfo on the cached order skips the flag.
        var isChange = orderInfo.getRecordState() != info.getRecordState()
        orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        orderInfo.mStatus = info.mStatus
        return isChange
    }
}
