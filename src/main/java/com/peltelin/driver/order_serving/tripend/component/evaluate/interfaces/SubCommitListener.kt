/*
 * Implementers get one call with no arguments; the result of the commit is not passed along.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/** Told when the driver commits the satisfaction dialog. */
interface SubCommitListener {
    fun onSubmitCommit()
}
