/*
 * Builds and holds an in-memory list of launchable apps. loadCachedAppData queries the package
 * manager on the IO dispatcher for activities that match the main/launcher intent. It maps each
 * one to a LightApp of label, package name and icon, and stores the list in the shared cachedApps
 * field. It then passes the stored list to the callback on the main dispatcher. The cache lives in
 * a singleton, so every caller sees the last list written by setCachedApps.
 */
package com.garrilix.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.garrilix.common.bean.LightApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger

object AppCacheUtil {
    /**
     * Null until a load finishes or setCachedApps is called.
     */
    private var cachedApps: List<LightApp>? = null

    @SuppressLint("QueryPermissionsNeeded")
    private fun queryLauncherActivities(context: Context?): List<ResolveInfo>? {
        if (context == null) {
            return emptyList()
        }
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Starts empty, so a failed query returns an empty list rather than null.
        var activities: List<ResolveInfo>? = emptyList()
        try {
            activities = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_ALL)
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger.log("AppCacheUtil", "queryIntentActivitiesError=${e.localizedMessage}")
        }
        return activities
    }

    suspend fun loadCachedAppData(context: Context?, callback: (List<LightApp>)->Unit = {}) {
        if (context == null) return
        withContext(Dispatchers.IO) {
            val apps = queryLauncherActivities(context)
            // A package with several launcher activities yields one LightApp per activity, so the
            // same package name can appear more than once.
            val lightApps = apps?.map {
                LightApp(
                    it.loadLabel(context.packageManager).toString(),
                    it.activityInfo.applicationInfo.packageName,
                    it.loadIcon(context.packageManager)
                )
            }
            setCachedApps(lightApps)
            setAppsLoaded(true)
            withContext(Dispatchers.Main) {
                // Reads back through the getter, so an empty list is passed if the stored value is
                // null.
                callback.invoke(getCachedApps() ?: arrayListOf())
            }
        }
    }

    public fun getCachedApps(): List<LightApp>? {
        return AppCacheUtil.cachedApps
    }

    public fun setCachedApps(cachedApps: List<LightApp>?) {
        AppCacheUtil.cachedApps = cachedApps
    }

    public fun setAppsLoaded(appsLoaded: Boolean) {
        // The loaded state is not stored
    }
}
