/*
 * Holds the four collaborators of the message center, each nullable. They are gathered through a
 * chainable Builder or the inline build function that runs a lambda on a fresh Builder; anything
 * not set stays null.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * @Description 消息中心配置
 */
class MsgCenterConfig(
        val businessFunction: IBusinessFunction?,
        val msgData: IMsgData?,
        val cardFactory: ICardFactory?,
        val tracker: MsgTracker.ITrackerDelegate?) {

    class Builder {
        /**
         * Every field starts null and is passed unchanged to build.
         */
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            this.mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.mTracker = tracker
            return this
        }

        /**
         * Can be called repeatedly; each call makes a new config from the current values.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }

    companion object {
        /**
         * Example: build { msgData(d) } yields msgData d with the other three null.
         */
        inline fun build(block: Builder.() -> Unit): MsgCenterConfig {
            val builder = Builder()
            builder.block() //apply block
            return builder.build()
        }
    }
}
