package com.garrilix.walk.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import unnamed.SpCache

/** The daily sign-in reminder: on or off, kept in SpCache. */
class SignInHelper {
    /** Turns the reminder on or off; turning it on asks for the calendar, with [requestCode]. */
    fun setRemind(requestCode: Int, activity: Activity, enable: Boolean) {
        if (enable && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_CALENDAR), requestCode)
        }
        SpCache.putBoolean(KEY_REMIND, enable)
    }

    companion object {
        private const val KEY_REMIND = "KEY_SIGN_IN_REMIND"

        fun isRemindEnabled(context: Context): Boolean = SpCache.getBoolean(KEY_REMIND, false)
    }
}
