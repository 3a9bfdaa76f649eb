/*
 * Reads the app's own version name, or an empty string when unset.
 */
package com.garrilix.common.utils

import android.content.Context

object AppUtils {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
