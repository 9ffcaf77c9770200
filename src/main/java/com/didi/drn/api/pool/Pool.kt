package com.didi.drn.api.pool

/**
 * 池化接口，对外暴露池化方法
 */
interface Pool<T> {

    fun size(): Int

    /**
     * 申请一个实例
     * @return 返回T实例
     */
    fun acquire(): T?

    /**
     * 从池中销毁部分实例
     * @param size 销毁个数
     */
    fun destroy(size: Int)

    /**
     * 将实例释放回池
     * @param instance 释放实例
     */
    fun release(instance: T): Boolean
}
