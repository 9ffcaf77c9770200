/*
 * Audio source to start, fetch frames from, then stop; a fetched frame may be null.
 */
package com.peltelin.driver.order_serving.voiceassistant.asr

interface VoiceDataSource {
    fun start()

    fun fetchPcm16kVoiceFrame(): ByteArray?
    fun stop()
}
