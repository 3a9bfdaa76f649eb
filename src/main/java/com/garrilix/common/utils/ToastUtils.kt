package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.App

object ToastUtils {
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(App.mApp, message, Toast.LENGTH_SHORT).show()
    }
}
