package com.garrilix.common.helper

import com.garrilix.common.utils.ToastUtils

/** The toast under the name the tool pages use. */
object ToastHelper {
    fun showToast(message: String?) = ToastUtils.show(message)

    fun show(message: String?, longTime: Boolean = false) = ToastUtils.show(message, longTime)
}
