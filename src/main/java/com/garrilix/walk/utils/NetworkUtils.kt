/*
 * Reads the active connection from ConnectivityManager through the app context on every call, so
 * each answer reflects that moment. A missing or disconnected network reads as false or
 * NETWORK_NO.
 */
package com.garrilix.walk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.garrilix.common.app.App

/** The current connection: WiFi or mobile, and the mobile generation. */
@Suppress("DEPRECATION")
object NetworkUtils {
    enum class NetworkType { NETWORK_NO, NETWORK_3G, NETWORK_4G, NETWORK_5G, NETWORK_OTHER }

    private fun activeNetwork(): NetworkInfo? =
        (App.mApp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    /**
     * Comparing with true turns a null network into false.
     */
    fun isWifiConnected(): Boolean = activeNetwork()?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true

    fun isMobileConnected(): Boolean = activeNetwork()?.let { it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE } == true

    fun getNetworkType(): NetworkType {
        val info = activeNetwork()
        if (info == null || !info.isConnected) return NetworkType.NETWORK_NO
        // Anything not mobile, WiFi included, is OTHER, so only a mobile link is given a
        // generation.
        if (info.type != ConnectivityManager.TYPE_MOBILE) return NetworkType.NETWORK_OTHER
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
            // IWLAN, mobile service carried over WiFi, counts as 4G. 2G subtypes such as GPRS or
            // EDGE match no branch and fall to OTHER.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
            else -> NetworkType.NETWORK_OTHER
        }
    }
}
