/*
 * Robolectric tests that open the toolbox tab of ToolHuaWeiMainActivity and tap its entries. The
 * captured intent is then used to launch ContainerActivity, which hosts DeviceInfoFragment or
 * IPQueryFragment. Row contents are read from each list's first two TextViews after a manual
 * layout.
 */
package com.garrilix.wtll.ui.fragment

import android.app.ActivityManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.garrilix.mvvm.base.ContainerActivity
import com.garrilix.wtll.R
import com.weldeza.home.health.activity.ToolHuaWeiMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain

@RunWith(RobolectricTestRunner::class)
class ToolBoxFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the toolbox tab and taps the entry with [label]; gives the activity it started. */
    private fun openFromToolbox(label: String): Pair<ToolHuaWeiMainActivity, Intent?> {
        val main = Robolectric.buildActivity(ToolHuaWeiMainActivity::class.java).setup().get()
        main.mDatabind.bottomNavigation.selectedItemId = com.weldeza.home.R.id.navigation_third
        // Idling lets the tab's fragment be created before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        ArrayList<View>().also { page.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // nextStartedActivity is null when the tapped entry starts nothing.
        return main to shadowOf(app).nextStartedActivity
    }

    private fun rows(list: RecyclerView): List<Pair<String, String>> {
        // Each row's first child is the label and its second child is the value.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) as android.view.ViewGroup }
            .map { (it.getChildAt(0) as TextView).text.toString() to (it.getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun toolboxEntriesOpenTheirPagesAndCloseClosesIt() {
        assertEquals(DeviceInfoFragment::class.java.name,
            openFromToolbox("设备信息").second!!.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals(IPQueryFragment::class.java.name,
            openFromToolbox("IP查询").second!!.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val (main, started) = openFromToolbox("关闭")
        // The close entry starts no activity and finishes the main screen.
        assertNull(started)
        assertTrue(main.isFinishing)
    }

    @Test
    fun deviceInfoShowsTheFourRowsAndBackCloses() {
        // Fixes total memory at 4,000,000,000 bytes so that the memory row has a known value.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000 })
        // The intent from the toolbox tap carries EXTRA_FRAGMENT, which decides the fragment that
        // the container shows.
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, openFromToolbox("设备信息").second).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.srv_list)
        assertEquals(listOf("处理器", "运行内存", "存储", "屏幕"), rows(list).map { it.first })
        // The screen row reads width x height in digits.
        assertTrue(rows(list)[3].second.matches(Regex("\\d+x\\d+")))
        assertTrue(rows(list)[2].second.endsWith("/8GB")) // storage alone, without the RAM
        (screen.supportFragmentManager.fragments.single() as DeviceInfoFragment).mDatabind.titleBar.leftView.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun ipLookupChecksTheEntryThenAsksTheBackend() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, openFromToolbox("IP查询").second).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.single() as IPQueryFragment
        val query = ArrayList<View>().also { page.requireView().findViewsWithText(it, "查询", View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as TextView).text == "查询" }

        query.performClick()
        // An empty entry is refused with a prompt toast before any request is sent.
        assertEquals("请输入要查询的IPv4地址", ShadowToast.getTextOfLatestToast())
        page.mDatabind.etIp.setText("8.8.8")
        query.performClick()
        // A three-part address fails the IPv4 check, so the result group stays hidden.
        assertEquals("请检查IP地址是否正确", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, page.mDatabind.gpResult.visibility)

        page.mDatabind.etIp.setText("8.8.8.8")
        // The search IME action starts the query just as the button does.
        page.mDatabind.etIp.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits for the backend answer to reveal the result group.
        awaitMain { page.mDatabind.gpResult.visibility == View.VISIBLE }
        // The rows echo the queried address and show fields the answer lacks as 未知.
        assertEquals(
            listOf("IP地址" to "8.8.8.8", "国家/地区" to "美国", "省份" to "未知", "城市" to "未知", "运营商" to "Google"),
            rows(page.mDatabind.rvList),
        )
    }
}
