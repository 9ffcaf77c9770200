/*
 * Fans out three kinds of push message (order cancelled, order paid and travel cancelled) to every
 * registered OnTravelPushListener. Three push listeners are handed to PushServiceWrapper when a
 * listener registers, and are removed once the last listener unregisters. Each push listener
 * forwards its model to a snapshot of the shared listener set. notifyTravelCancel sends a
 * travel-cancel model through the same fan-out without a push.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.push.PushServiceManager as PushServiceWrapper
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Description: 推送管理类
 *
 */
object SFCTravelPushManager {

    /**
     * Set view over a concurrent map, so registration and dispatch can run on different threads;
     * adding the same listener twice keeps a single entry.
     */
    private val travelPushListeners = Collections.newSetFromMap(
            ConcurrentHashMap<OnTravelPushListener, Boolean>())

    private val orderCancelledDiPushListener = OrderCancelledDiPushListener { orderCancelModel ->
        travelPushListeners.toList().forEach {
            it.onReceiveOrderCancel(orderCancelModel)
        }
    }

    private val orderPayMsgDiPushListener = OrderPayMsgDiPushListener { orderPaidModel ->
        travelPushListeners.toList().forEach {
            it.onReceiveOrderPaid(orderPaidModel)
        }
    }

    private val travelCancelMsgDiPushListener = TravelCancelMsgDiPushListener { travelCancelModel ->
        travelPushListeners.toList().forEach {
            it.onReceiveTravelCancel(travelCancelModel)
        }
    }

    fun notifyTravelCancel(model: TravelCancelModel) {
        travelPushListeners.toList().forEach {
            it.onReceiveTravelCancel(model)
        }
    }

    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        if (travelPushListeners.isNotEmpty()) {
            PushServiceWrapper.getInstance().setBusinessCallback(orderCancelledDiPushListener)
            PushServiceWrapper.getInstance().setBusinessCallback(orderPayMsgDiPushListener)
            PushServiceWrapper.getInstance().setBusinessCallback(travelCancelMsgDiPushListener)
        }
    }

    fun unregisterListener(listener: OnTravelPushListener) {
        travelPushListeners.remove(listener)
        // The push callbacks stay attached until the set is empty: with two listeners registered,
        // removing one leaves all three callbacks in place.
        if (travelPushListeners.isEmpty()) {
            PushServiceWrapper.getInstance().removeBusinessCallback(orderCancelledDiPushListener)
            PushServiceWrapper.getInstance().removeBusinessCallback(orderPayMsgDiPushListener)
            PushServiceWrapper.getInstance().removeBusinessCallback(travelCancelMsgDiPushListener)
        }
    }


    interface OnTravelPushListener {

        /**
         * Default empty bodies let an implementer override only the events it cares about.
         */
        fun onReceiveTravelCancel(model: TravelCancelModel) {}

        fun onReceiveOrderPaid(model: OrderPaidModel) {}

        fun onReceiveOrderCancel(model: OrderCancelModel) {}
    }
}
