/*
 * A generic object pool where instances are acquired, released back, counted and destroyed.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {

    fun acquire(): T?

    fun release(instance: T): Boolean

    fun size(): Int

    fun destroy(size: Int)

}
