/*
 * Provides static time helpers: pattern constants for formatTime, clock reads checked against a
 * 1e11 threshold, calendar field extraction, a same-day check in a fixed UTC+8 zone and mm:ss
 * countdown text. formatCurrentTime passes currentTimeMillis into formatTime; the other methods
 * are independent and keep no state.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {
        
        const val MDHM = "MM月dd日 HH:mm"
        const val MD_HM = "MM-dd HH:mm"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MS = "mm分ss秒"
        const val MD = "MM月dd日"
        const val HM = "HH:mm"
        const val YMD = "yyyy-MM-dd"
        const val YYMD = "yyyy年MM月dd日"
        const val MD_OR_HM = "MM/dd HH:mm"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"

        private const val MILLISECOND_SPEC = 1000
        private const val TIME_THRESHOLD = 100000000000.0// 1e11

        @JvmStatic
        fun currentTimeMillis(): Long {

            val now = System.currentTimeMillis()

            // 阈值判断
            if (now < TIME_THRESHOLD) {
                // A clock reading below 1e11 is scaled up by 1000; larger readings pass through
                // unchanged.
                return now * 1000
            }

            return now
        }

        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            // Holds day of month, hour (0 to 23) and minute in the default time zone; the array is
            // never null despite the nullable return type.
            val mInfo = IntArray(3)
            val mFuture = Calendar.getInstance()
            mFuture.timeInMillis = time
            val day = mFuture.get(Calendar.DAY_OF_MONTH)
            val hour = mFuture.get(Calendar.HOUR_OF_DAY)
            val min = mFuture.get(Calendar.MINUTE)
            mInfo[0] = day
            mInfo[1] = hour
            mInfo[2] = min
            return mInfo
        }

        @JvmStatic
        fun getCurrentTimeZone(): String? {
            val tz = SafeCollector.getTimeZone()
            return tz.toString()
        }

        @JvmStatic
        fun currentTimeSeconds(): Long {

            val now = System.currentTimeMillis()

            // Divides by 1000 only above the threshold, so a reading below 1e11 is returned as is.
            return if (now > TIME_THRESHOLD) (now / MILLISECOND_SPEC) else now
        }

        @JvmStatic
        fun formatTime(time: Long, format: String?): String? {
            // When StringUtils reports the pattern empty, an empty string is returned and no
            // formatter is built; otherwise SimpleDateFormat uses the default locale and time
            // zone.
            if (StringUtils.isEmpty(format)) {
                return ""
            }
            val df = SimpleDateFormat(format)
            return df.format(Date(time))
        }
        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        /**
         * 判断2个毫秒数是否为同一天
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val cal1 = Calendar.getInstance()
            // Both calendars use fixed GMT+08:00, so the device's time zone does not move the day
            // boundary; equal year and day-of-year means the same day.
            cal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal1.setTimeInMillis(millisec1)
            val cal2 = Calendar.getInstance()
            cal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal2.setTimeInMillis(millisec2)
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun getFormattedCountdown(time: Long): String {
            // Hours are dropped: 3,725,000 ms gives 3725 s, seconds 5, minutes 62 % 60 = 2, so
            // "02:05".
            val totalSeconds = time / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }

    }
}
