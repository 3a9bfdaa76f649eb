package com.garrilix.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

object CacheUtils {
    /** The size of the app's cache folders in MB, as "0.00". */
    fun getCacheSize(context: Context): String {
        val bytes = listOfNotNull(context.cacheDir, context.externalCacheDir).sumOf { size(it) }
        return String.format(Locale.US, "%.2f", bytes / 1024.0 / 1024.0)
    }

    private fun size(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()
}
