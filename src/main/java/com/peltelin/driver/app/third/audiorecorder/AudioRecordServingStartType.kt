/*
 * Groups the string values allowed for the audio-recording serving start type. SOURCE retention
 * keeps the annotation out of compiled output.
 */
package com.peltelin.driver.app.third.audiorecorder

@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {

    companion object{
        const val TYPE_ORDER_STATUS_CHANGE =  "type_order_status_change"
        const val TYPE_RECORD_CACHE_INIT =  "type_record_cache_init"
        const val TYPE_RECORD_FLAG_CHANGE =  "type_record_flag_change"
        const val TYPE_COUNT_DOWN_FINISH =  "type_count_down_finish"
        const val TYPE_RECORD_DURATION_CHANGE =  "type_record_duration_change"
    }

}
