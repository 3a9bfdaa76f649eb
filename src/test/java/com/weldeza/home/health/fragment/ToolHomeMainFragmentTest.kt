/*
 * Robolectric tests of the home page, the main activity's first tab, which shows connection state,
 * operator name and ping results. connect fakes the active network through ConnectivityManager's
 * shadow, and homePage builds the activity and returns the first page's binding. Network callbacks
 * registered by the page are fired by hand, and the main looper's clock is advanced to check when
 * the page refreshes. The ping test waits for work handed back from other threads, then posts a
 * PingEvent on the EventBus.
 */
package com.weldeza.home.health.fragment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.garrilix.common.event.PingEvent
import com.weldeza.home.databinding.FragmentToolMainHomeBinding
import com.weldeza.home.health.activity.ToolHuaWeiMainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import testutil.awaitMain
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolHomeMainFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    /**
     * null clears the active network. For a mobile network, subtype is the TelephonyManager
     * network type that decides the generation shown.
     */
    private fun connect(type: Int?, subtype: Int = 0) {
        shadowOf(connectivity).setActiveNetworkInfo(type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, subtype, true, NetworkInfo.State.CONNECTED)
        })
    }

    /**
     * Each call builds a new activity, so the page reads the network state that connect set
     * beforehand.
     */
    private fun homePage(): FragmentToolMainHomeBinding {
        val activity = Robolectric.buildActivity(ToolHuaWeiMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag("f0") as ToolHomeMainFragment).mDatabind
    }

    /**
     * Advances the main looper's clock by the given time and runs whatever falls due.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun showsTheConnectionAndRefreshesTwoSecondsAfterStates1And3() {
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setSSID("office")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifiInfo)
        connect(ConnectivityManager.TYPE_WIFI)
        val page = homePage()
        // A Wi-Fi network shows its SSID as the network name.
        assertEquals("WiFi已连接", page.netStatusTv.text.toString())
        assertEquals("office", page.netNameTv.text.toString())

        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperator("46001")
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)
        val callbacks = shadowOf(connectivity).networkCallbacks
        // After state 3 the page refreshes 2000 ms later. At 1999 ms the Wi-Fi text remains, and
        // the next 1 ms brings in the mobile state: "46001" with LTE gives "中国联通4G".
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) } // state 3
        idleFor(1999)
        assertEquals("WiFi已连接", page.netStatusTv.text.toString())
        idleFor(1)
        assertEquals("移动网络已连接", page.netStatusTv.text.toString())
        assertEquals("中国联通4G", page.netNameTv.text.toString())

        connect(null)
        // State 2 brings no refresh: after 2000 ms the old text still shows, although the network
        // is already gone.
        callbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), ShadowNetworkCapabilities.newInstance()) } // state 2
        idleFor(2000)
        assertEquals("移动网络已连接", page.netStatusTv.text.toString())
        // State 1 refreshes after the same delay, now with no active network.
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) } // state 1
        idleFor(2000)
        assertEquals("网络未开启", page.netNameTv.text.toString())
        assertEquals("连接已断开", page.netStatusTv.text.toString())
    }

    @Test
    fun operatorNamesAndGenerations() {
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // Worked cases: "46000" with NR gives 中国移动5G, and "46011" with UMTS gives 中国电信3G. An
        // unknown operator code gives an empty name.
        for ((code, subtype, expected) in listOf(
            Triple("46000", TelephonyManager.NETWORK_TYPE_NR, "中国移动5G"),
            Triple("46011", TelephonyManager.NETWORK_TYPE_UMTS, "中国电信3G"),
            Triple("99999", TelephonyManager.NETWORK_TYPE_EDGE, ""),
        )) {
            telephony.setSimOperator(code)
            connect(ConnectivityManager.TYPE_MOBILE, subtype)
            assertEquals(expected, homePage().netNameTv.text.toString())
        }
        // Wi-Fi with no connection info set shows the unknown-network text.
        connect(ConnectivityManager.TYPE_WIFI)
        assertEquals("未知WiFi网络", homePage().netNameTv.text.toString())
    }

    @Test
    fun pingsThisMachineShowsDelaysAndRetests() {
        val page = homePage()
        val whole = Regex("\\d+MS")
        // Waits for a whole number of milliseconds; the ping result reaches the page from another
        // thread.
        awaitMain { page.delayNumTv.text.matches(whole) }
        for (percent in listOf(page.optimizeRateTv, page.promoteNumTv)) {
            // Both percentages must be whole numbers from 85 to 97.
            assertTrue(percent.text.toString(), percent.text.toString().removeSuffix("%").toInt() in 85..97)
        }

        EventBus.getDefault().post(PingEvent("12.5"))
        // Asserted without idling, so the subscriber has already set the text on the posting
        // (main) thread.
        assertEquals("12.5MS", page.delayNumTv.text.toString())

        // The retest button must produce a new whole-number delay.
        page.ensureTv.performClick()
        awaitMain { page.delayNumTv.text.matches(whole) }
    }
}
