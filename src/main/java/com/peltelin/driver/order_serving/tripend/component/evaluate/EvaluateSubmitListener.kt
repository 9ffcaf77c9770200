/*
 * Passes a satisfaction dialog's submit back to EvaluateComponent, which then fetches the trip
 * detail again and redraws.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener

/**
 * Evaluate component subCommit listener
 */
class EvaluateSubmitListener(private val component: EvaluateComponent) : SubCommitListener {
    override fun onSubmitCommit() {
        component.refreshEvaluateData()
    }

}
