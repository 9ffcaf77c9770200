/*
 * Adds a call that starts recognition to the init, cancel and release lifecycle of RecognizeTask;
 * the recognition list and process id may be null.
 */
package com.peltelin.driver.order_serving.voiceassistant.asr

interface AssistantAsrTask : RecognizeTask {
    // asr start
    fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: MutableList<String?>?
    )
}
