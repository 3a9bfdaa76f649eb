package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import com.garrilix.common.app.App

object WifiUtils {
    /** The connected WiFi's name without quotes, or "" when it is not known. */
    @Suppress("DEPRECATION")
    fun getWifiSSID(): String {
        val wifi = App.mApp.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifi.connectionInfo?.ssid?.removeSurrounding("\"") ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid
    }
}
