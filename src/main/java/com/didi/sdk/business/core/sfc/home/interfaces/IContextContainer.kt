/*
 * Contract for a container that registers and unregisters observers and may return an owner of
 * type T, or null.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

interface IContextContainer<T> {

    fun addObserver(observer: IContainerObserver)

    fun removeObserver(observer: IContainerObserver)

    fun getOwnerContainer(): T?
}
