/*
 * Pixel sizes of the screen and of the status and navigation bars, read through the context's
 * resources.
 */
package com.garrilix.common.utils

import android.content.Context
import unnamed.StatusBarUtils

object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The status bar's height. */
    fun getTopInset(context: Context): Int = StatusBarUtils.getStatusBarHeight(context)

    /** The navigation bar's height. */
    fun getBottomInset(context: Context): Int {
        // Looks up the system's navigation_bar_height dimension by name. getIdentifier returns 0
        // when that name is absent, and the inset is then 0.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
