/*
 * Stateless entry point that builds recognition tasks and audio sources, and forwards start,
 * cancel and release calls to a given task, doing nothing when the task is null.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.asr.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {
    const val TAG = "VoiceAssistantHelper -> "

    /**
     * 创建语音识别Task
     *
     * @param callback             识别结果回调
     * @return 返回 IAssistantRecognizeTask
     */
    fun createAssistantRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // The task is only usable after build(), so the built result is what is returned.
        return AssistantRecognizeTask(callback).build()
    }

    fun performStartAsr(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        task?.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    /**
     * Only changes whether the task reports through its callback; it does not call
     * cancelRecognizeTask, which performRelease does.
     */
    fun performCancelTask(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }

    fun performRelease(task: IRecognizeTask?) {
        task?.cancelRecognizeTask()
    }

    /**
     * May return null when the recording buffer cannot be created, so callers must check before
     * use.
     */
    fun createAudioSource(): IVoiceDataSource? {
        return DefaultAudioSource.create()
    }
}
