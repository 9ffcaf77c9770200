package com.didi.sdk.tools.widgets.graystyle.storage

/**
 * A saved flag only takes effect on later init or Activity hooks.
 */
interface GreyStyleFlagStorage {

    /**
     * 存储灰灰信息，GreyStyleManager 在初始化以及 hook Activity 时会读取本地置灰信息
     */
    fun saveGreyFlag(flag: Boolean)

    /**
     * 获取灰灰信息
     */
    fun getGreyFlag(): Boolean
}
