/*
 * Wraps a RecordDataBuffer as an IVoiceDataSource and forwards start, stop and PCM frame fetches
 * to it. Instances come only from create(), which returns null when no buffer can be created, so a
 * returned source always holds a buffer.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

class DefaultAudioSource: IVoiceDataSource {

    private var mVoiceBuffer: RecordDataBuffer? = null

    /**
     * Private so that callers must go through create() and never get a source without a buffer.
     */
    private constructor() {}


    override fun stop() {
        if (mVoiceBuffer != null) {
            mVoiceBuffer?.stop()
        }
    }

    override fun start() {
        if (mVoiceBuffer != null) {
            mVoiceBuffer?.start()
        }
    }

    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        return mVoiceBuffer?.fetchPcm16kVoiceFrame()
    }

    companion object {
        fun create(): DefaultAudioSource? {
            var audioSource: DefaultAudioSource? = null
            val voiceBuffer = RecordDataBuffer.create()
            if (voiceBuffer != null) {
                audioSource = DefaultAudioSource()
                audioSource.mVoiceBuffer = voiceBuffer
            }
            return audioSource
        }
    }

}
