/*
 * Formats counts of seconds as text and records two clock readings when the object is first used.
 * Null or negative input gives an all-zero string in each formatter.
 */
package com.garrilix.common.utils

import android.os.SystemClock

object TimeFormatUtils {
    fun formatDurationChinese(second: Long?): String {
        if(second==null || second<0) return "0天0时0分0秒";
        val day = second / (24 * 60 * 60)
        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second.
        val hour = (second % (24 * 60 * 60)) / 3600
        val minutes = (second % 3600) / 60
        val secs = second % 60
        return "${day}天${hour}时${minutes}分${secs}秒"
    }

    fun formatMinutesSeconds(second: Long?): String {
        if(second==null || second<0) return "00:00";
       // Minutes are not capped at 59, so 3725 seconds gives 62:05.
       val mins= second/60;
       val secs=second%60;
        return "${if(mins>9) mins else "0${mins}"}:${if(secs>9) secs else "0${secs}"}"

    }

    fun formatHoursMinutesSeconds(second: Long?): String {
        if(second==null || second<0) return "00:00:00";

        val hours = second /3600;
        val mins= second%3600/60;
        val secs=second%60;
        return "${if(hours>9) hours else "0${hours}"}:${if(mins>9) mins else "0${mins}"}:${if(secs>9) secs else "0${secs}"}"
    }

     /**
      * Both values are read once when the object initializes: wall-clock seconds and milliseconds
      * since boot, taken together.
      */
     val sysBaseTimeSecond=System.currentTimeMillis()/1000;
     val sysRunTimeMillis=SystemClock.elapsedRealtime();

}
