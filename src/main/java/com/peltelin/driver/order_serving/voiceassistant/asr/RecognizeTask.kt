/*
 * Lifecycle of a recognition task; init returns a RecognizeTask, so calls can chain.
 */
package com.peltelin.driver.order_serving.voiceassistant.asr

interface RecognizeTask {
    fun init(): RecognizeTask

    fun cancelRecognizeTask(needCallback: Boolean)

    fun release()
}
