/*
 * Shows a short toast, or a long one with longTime, through the app context. Null or empty
 * messages show nothing.
 */
package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.App

object ToastUtils {
    fun show(message: String?, longTime: Boolean = false) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(App.mApp, message, if (longTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
