/*
 * Keeps one process-wide ITrace that callers fetch through getInstance; until setTraceInstance
 * replaces it, a no-op default drops events and answers lookups with fixed values.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

// Global singleton for tracing.
object DRNTrace {

  /**
   * Returns "null", false or -1 regardless of the passed default arguments.
   */
  private var sTraceInstance: ITrace = object : ITrace {
    override fun trace(eventId: String, attrs: Map<String, Any>){
      return
    }
    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String = "null"
    override fun getApolloStatus(key: String, defaultValue: Boolean): Boolean =  false
    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultValue: Int): Int = -1
    override fun hitGroup(toggleKey: String): String = "null"
  }

  /**
   * Affects only later getInstance calls; references fetched earlier still point to the previous
   * instance.
   */
  fun setTraceInstance(trace: ITrace) {
    sTraceInstance = trace
  }

  fun getInstance(): ITrace = sTraceInstance
}
