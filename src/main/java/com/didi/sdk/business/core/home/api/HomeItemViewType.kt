/*
 * Defines the integer view-type codes for home-list items and the ItemData contract, which reports
 * an item's type code and its data.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType{

    /**
     * The codes are not in order and have gaps, such as 1, 2, 4 and 13. Each value is distinct, so
     * a new type needs an unused number.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType{
        companion object{
            //首页卡片
            const val TYPE_HOME_CARD=7

            const val TYPE_PLATFORM_RULES=6

            const val TYPE_REWARD_LIST_HEADER=5

            //地址信息，首页顶部
            const val TYPE_LOC=3

            const val TYPE_MESSAGE_CARD_WEAK = 11

            //奖励container
            const val TYPE_REWARD_WEB_CONTAINER_CARD=10

            const val TYPE_MSG_CARD_WITH_PICTURE = 9

            const val TYPE_REWARD_LIST_GROUP_TITLE=12

            const val TYPE_REWARD_BANNER_CARD=14

            const val TYPE_REWARD_CARD=8

            /**
             * 服务通知卡片
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 20

            /**
             * 普通消息
             */
            const val TYPE_MSG_CARD_NORMAL = 16

            /**
             * 司机首页顶部
             */
            const val TYPE_HEADER = 21

            /**
             * 司机首页运营位占位
             */
            const val JIN_GANG_WEI = 0
        }
    }

    interface ItemData{
        /**
         * The annotation only marks the return value as one of the ItemViewType codes. Kotlin does
         * not check the returned number against them.
         */
        @ItemViewType
        fun getType():Int

        /**
         * The data may be null.
         */
        fun getData():Any?
    }
}
