/*
 * Robolectric tests for the DialogUtils confirm popup and builder defaults, the AppCacheUtil
 * launcher-app list, the TimeFormatUtils duration strings, and view-holder creation in
 * BaseItemProvider.
 */
package com.garrilix.common.utils

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.R
import com.garrilix.common.bean.LightApp
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.awaitMain

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun ViewGroup.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun confirmDialogShowsItsTextsReplacesTheOpenOneAndRunsItsListeners() {
        val calls = mutableListOf<String>()
        // With only a listener given, the dialog falls back to its default title and button texts.
        val first = DialogUtils.showConfirmDialog(activity, cancelListener = { calls += "cancel" })
        assertEquals(listOf("提示", "取消", "确定"), listOf(R.id.tv_title, R.id.tv_cancel, R.id.tv_confirm).map { first.text(it).text.toString() })

        val second = DialogUtils.showConfirmDialog(activity, "删除?", "不", "好", confirmListener = { calls += "confirm" })
        // Showing a second confirm dialog dismisses the one already open.
        assertFalse(first.isShow)
        assertEquals("删除?", second.text(R.id.tv_title).text.toString())
        second.text(R.id.tv_confirm).performClick()
        assertFalse(second.isShow)
        // The first dialog was dismissed without a tap, so its cancel listener never ran. This
        // third dialog's cancel is the only one recorded.
        DialogUtils.showConfirmDialog(activity, cancelListener = { calls += "cancel" }).text(R.id.tv_cancel).performClick()
        assertEquals(listOf("confirm", "cancel"), calls)

        // popupInfo holds the defaults that createBuilder sets.
        val info = DialogUtils.createBuilder(activity).popupInfo
        assertEquals(PopupAnimation.ScaleAlphaFromCenter, info.popupAnimation)
        assertEquals(listOf(false, false, true, false, false, false),
            listOf(info.hasShadowBg, info.isDestroyOnDismiss, info.isDarkTheme, info.hasStatusBarShadow, info.isRequestFocus, info.isDismissOnTouchOutside))
    }

    @Test
    fun launcherAppsAreCachedAndHandedBackOnTheMainThread() {
        var apps: List<LightApp>? = null
        // The first load passes a null context. The checks below require that the delivered list
        // contains the test app's own package.
        MainScope().launch { AppCacheUtil.loadCachedAppData(null) { apps = it } }
        MainScope().launch { AppCacheUtil.loadCachedAppData(RuntimeEnvironment.getApplication()) { apps = it } }
        awaitMain { apps != null }
        val app = apps!!.single { it.packageName == "com.weldeza.home" }
        assertEquals("网络工具箱", app.label)
        // The list given to the callback is the same instance that getCachedApps returns.
        assertSame(apps, AppCacheUtil.getCachedApps())
    }

    @Test
    fun timeFormats() {
        // 90061 = 86400 + 3600 + 60 + 1 seconds, which gives one day, one hour, one minute and one
        // second.
        assertEquals("1天1时1分1秒", TimeFormatUtils.formatDurationChinese(90061))
        // A null duration formats as all zeros.
        assertEquals("0天0时0分0秒", TimeFormatUtils.formatDurationChinese(null))
        // 65 s splits into 1 minute and 5 seconds, each padded to two digits.
        assertEquals("01:05", TimeFormatUtils.formatMinutesSeconds(65))
        assertEquals("12:00", TimeFormatUtils.formatMinutesSeconds(720))
        // A negative duration formats as zeros.
        assertEquals("00:00", TimeFormatUtils.formatMinutesSeconds(-1))
        // 3725 = 3600 + 120 + 5 seconds, which gives 01:02:05.
        assertEquals("01:02:05", TimeFormatUtils.formatHoursMinutesSeconds(3725))
        // 36610 = 36000 + 600 + 10 seconds, which gives 10:10:10.
        assertEquals("10:10:10", TimeFormatUtils.formatHoursMinutesSeconds(36610))
        assertEquals("00:00:00", TimeFormatUtils.formatHoursMinutesSeconds(null))
    }

    @Test
    fun itemProviderInflatesItsLayoutAndKeepsLiveClickIdLists() {
        val provider = object : BaseItemProvider<String>() {
            // Any layout with a tv_title serves here. The dialog layout is reused for that.
            override fun getItemViewLayoutId() = R.layout.dialog_confirm
            override fun convert(helper: BaseViewHolder, data: String) {}
        }
        val parent = FrameLayout(activity)
        val holder = provider.onCreateViewHolder(parent, 0)
        assertTrue(holder.itemView.findViewById<TextView>(R.id.tv_title) != null)
        // The view is inflated with the parent's layout params but is not added to the parent.
        assertTrue(holder.itemView.layoutParams is FrameLayout.LayoutParams)
        assertEquals(0, parent.childCount)
        // The returned id lists are live, so additions made to them persist in the provider.
        provider.getChildClickViewIds().add(7)
        provider.getChildLongClickViewIds().add(8)
        assertEquals(listOf(7), provider.getChildClickViewIds())
        assertEquals(listOf(8), provider.getChildLongClickViewIds())
    }
}
