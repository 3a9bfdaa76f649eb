/*
 * Robolectric tests that drive the settings list adapters and the settings, privacy, logout and
 * real-name dialogs inside a FragmentActivity. The rows helper binds items to a real RecyclerView
 * and lays it out so that the row views exist. Tests that load data start BackendServer and poll
 * with awaitMain. Each test then checks texts, visibilities and colours, and collects callback
 * arguments in lists so that their order and count can be asserted.
 */
package com.common.setting

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.ui.adapter.ToolSettingAdapter
import com.common.setting.ui.adapter.ToolUserAdapter
import com.common.setting.ui.dialog.SettingPermissionDialog
import com.common.setting.ui.dialog.UserCenterDialog
import com.common.setting.ui.dialog.WithdrawPrivacyDialog
import com.garrilix.common.utils.DialogUtils
import com.garrilix.jxcd.ui.dialog.LogOutSuccessDialog
import com.garrilix.jxcd.ui.dialog.LogOutTipsDialog
import com.weldeza.home.databinding.DialogRealNameAuthBinding
import com.weldeza.home.health.dialog.RealNameAuthCloseDialog
import com.weldeza.home.health.dialog.RealNameAuthDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.awaitMain
import unnamed.SettingBean
import unnamed.SpCache
import unnamed.UserManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingDialogsTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun View.text(id: Int) = findViewById<TextView>(id)

    /** The rows [adapter] shows for [items] in a list of its own. */
    private fun <A : BaseQuickAdapter<SettingBean.Item, BaseViewHolder>> rows(adapter: A, vararg items: SettingBean.Item): List<View> {
        // RecyclerView lays out no children without a layout manager, so a vertical
        // LinearLayoutManager is set before the adapter.
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        adapter.setList(items.toList())
        list.adapter = adapter
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000x2000 layout leaves room for the few
        // rows these tests bind, so childCount matches the item count.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Children come back in adapter order, which lets the callers destructure them by
        // position.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.more() = text(R.id.tv_more)

    @Test
    fun settingRowsShowTheCacheSizeTheCancelWarningOrNothing() {
        // Writes a known 1 MiB into the cache dir: 1024 * 1024 bytes must show as 1.00MB on the
        // clear-cache row.
        File(activity.cacheDir, "c").writeBytes(ByteArray(1024 * 1024))
        // The three rows are clear cache, cancel account and an ordinary about row.
        val (cache, cancel, other) = rows(ToolSettingAdapter(), SettingBean.Item("清除缓存"), SettingBean.Item("注销账号"), SettingBean.Item("关于"))
        assertEquals("清除缓存", cache.text(R.id.tvUserTitle).text)
        assertEquals("1.00MB", cache.more().text.toString())
        assertEquals("注销后无法恢复", cancel.more().text.toString())
        // 0xFFFF0000 is opaque red. toInt() keeps the ARGB bit pattern as a negative Int so that
        // it matches currentTextColor.
        assertEquals(0xFFFF0000.toInt(), cancel.more().currentTextColor)
        assertEquals("", other.more().text.toString())
        // Only the last row hides its divider, with INVISIBLE, so the row keeps its height.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), listOf(cache, cancel, other).map { it.findViewById<View>(R.id.view_line).visibility })
    }

    @Test
    fun userRowsShowDotHighlightIconSizeWarningAndVersion() {
        // Only the wallet item sets redDot, isHighlight and an icon. Only the icon view's
        // visibility is checked, not whether the image loaded.
        val (wallet, cache, cancel, version) = rows(ToolUserAdapter(),
            SettingBean.Item("钱包", redDot = "1", isHighlight = true, iconUrl = "http://127.0.0.1:8866/none.png"),
            SettingBean.Item("清除缓存"), SettingBean.Item("注销账号"), SettingBean.Item("当前版本"))
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.stv_red_dot).visibility)
        assertEquals(View.INVISIBLE, cache.findViewById<View>(R.id.stv_red_dot).visibility)
        // A highlighted title is white, while ordinary titles use 0xFF333333.
        assertEquals(0xFFFFFFFF.toInt(), wallet.text(R.id.tvUserTitle).currentTextColor)
        assertEquals(0xFF333333.toInt(), cache.text(R.id.tvUserTitle).currentTextColor)
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.ivUserSetting).visibility)
        assertEquals(View.GONE, cache.findViewById<View>(R.id.ivUserSetting).visibility)
        // This test writes no file of known size, so only the unit suffix of the cache size is
        // checked.
        assertTrue(cache.more().text.endsWith("MB"))
        assertEquals("注销后无法恢复", cancel.more().text.toString())
        assertEquals("v1.0.0", version.more().text.toString())
        // The version row is last here, so its divider is hidden.
        assertEquals(View.INVISIBLE, version.findViewById<View>(R.id.view_line).visibility)
        // recycled rows keep no stale size, warning or colour
        val list = cancel.parent as RecyclerView
        (list.adapter as ToolUserAdapter).setList(List(4) { SettingBean.Item("关于") })
        // The list is laid out again after setList so that the same holders are rebound with four
        // ordinary rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The old cancel row view must have its warning text cleared and its colour reset for an
        // ordinary item, not merely set for the special ones.
        assertEquals("" to 0xFF333333.toInt(), cancel.more().let { it.text.toString() to it.currentTextColor })
    }

    @Test
    fun userCenterLoadsTheSettingsAndShowsTheUser() {
        // The backend is started before show(), because the test then waits for the list's
        // adapter, which appears only after loading.
        BackendServer.start()
        // Stores the user in SpCache. The drawer reads the nickname from there for its name line.
        UserManager.login("token", "小明")
        val drawer = UserCenterDialog(activity).apply { show() }
        val list = drawer.findViewById<RecyclerView>(R.id.rcl_data)
        // Blocks until the dialog has attached an adapter, so the checks below see loaded data.
        awaitMain { list.adapter != null }
        assertEquals("用户：小明", drawer.text(R.id.tv_name).text.toString())
        // Loading also writes text entries into SpCache under these keys.
        assertEquals("第三方SDK：无", SpCache.getString("第三方SDK列表"))
        assertEquals("注销后账号信息将被清空", SpCache.getString("注销"))
        // The 3000 px height leaves room for all five rows across the sections.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).text(R.id.tvUserTitle).text.toString() }
        assertEquals(listOf("我的钱包", "清除缓存", "注销账号", "当前版本", "关于我们"), titles)
        // each part is its own list: the last middle row has no divider
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById<View>(R.id.view_line).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.view_line).visibility)
    }

    @Test
    fun confirmPopupsRunTheirActions() {
        // Counts the permission callback, so the test can show that confirm runs it once and
        // cancel does not run it.
        var permitted = 0
        val permission = SettingPermissionDialog(activity) { permitted++ }.show()
        assertEquals("是否同意修改系统设置？需要开启相关权限", permission.text(R.id.tv_content).text.toString())
        permission.text(R.id.tv_confirm).performClick()
        assertEquals(1, permitted)
        // Confirm also dismisses the popup.
        assertFalse(permission.isShow)
        SettingPermissionDialog(activity) { permitted++ }.show().apply { text(R.id.tv_cancel).performClick(); assertFalse(isShow) }
        // Still 1, because cancel dismissed the second dialog without calling back.
        assertEquals(1, permitted)

        // Collects every callback argument in one list, so the expected order across all three
        // dialogs can be checked at the end.
        val calls = mutableListOf<Any>()
        val privacy = WithdrawPrivacyDialog(activity) { calls += it }.apply { show() }
        assertTrue(privacy.text(R.id.tv_sub_title).text.contains("网络工具箱"))
        privacy.text(R.id.tvConfirm).performClick()
        assertFalse(privacy.isShow)
        WithdrawPrivacyDialog(activity) { calls += it }.apply { show(); text(R.id.tvCancel).performClick() }
        // Confirm reports true, and cancel reports nothing at all.
        assertEquals(listOf<Any>(true), calls)

        val tips = LogOutTipsDialog(activity) { calls += "tips" }.show()
        assertEquals("注销账号", tips.text(R.id.tv_title).text.toString())
        tips.text(R.id.tv_confirm).performClick()
        val success = LogOutSuccessDialog(activity) { calls += "success" }.show()
        // The success dialog has no cancel button.
        assertEquals(View.GONE, success.text(R.id.tv_cancel).visibility)
        // It cannot be dismissed by back or by an outside tap, so its confirm is the only way out.
        assertFalse(success.popupInfo.isDismissOnBackPressed || success.popupInfo.isDismissOnTouchOutside)
        success.text(R.id.tv_confirm).performClick()
        // Confirming on success leaves neither dialog showing.
        assertFalse(tips.isShow || success.isShow)
        assertEquals(listOf<Any>(true, "tips", "success"), calls)
    }

    @Test
    fun realNameDialogsGiveWhatTheUserChose() {
        val results = mutableListOf<Triple<Int, String, String>>()
        // Records each callback as a (code, name, id) triple.
        val auth = RealNameAuthDialog(activity) { code, name, id -> results += Triple(code, name, id) }.apply { show() }
        val binding = androidx.databinding.DataBindingUtil.getBinding<DialogRealNameAuthBinding>(auth.popupImplView)!!
        assertEquals("*姓名：", binding.nameLabelTv.text.toString())
        assertEquals("*证件号：", binding.idLabelTv.text.toString())
        // The inputs carry extra spaces to show that the dialog trims them before calling back.
        binding.nameEt.setText(" 张三 ")
        binding.idCardEt.setText("110101199001011234 ")
        binding.submitBtn.performClick()
        binding.closeIv.performClick()
        // Submit reports code 1 with the trimmed texts, and closing reports code 0 with empty
        // strings.
        assertEquals(listOf(Triple(1, "张三", "110101199001011234"), Triple(0, "", "")), results)
        // Runs the posted main-thread work so that the popup's size has been applied before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.resources.displayMetrics.widthPixels, auth.popupContentView.width)
        assertEquals(DialogUtils.getDialogHeight(activity), auth.popupContentView.layoutParams.height)
        // Masking with 0xF0 keeps only the SOFT_INPUT_MASK_ADJUST bits, so just the adjust mode is
        // compared.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, auth.ع.window!!.attributes.softInputMode and 0xF0)

        val codes = mutableListOf<Int>()
        // Opens a fresh close dialog for each of the three buttons.
        for (id in listOf(R.id.close_iv, R.id.ensure_btn, R.id.ensure_close_tv)) {
            val close = RealNameAuthCloseDialog(activity) { codes += it }.apply { show() }
            assertTrue(close.ع.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
            // Only the ensure_close_tv text is expected to be underlined.
            if (id == R.id.ensure_close_tv) assertTrue(close.text(id).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
            close.findViewById<View>(id).performClick()
            assertFalse(close.isShow)
        }
        // Every tap dismisses its dialog, but across the three taps only one callback fires, with
        // code 0.
        assertEquals(listOf(0), codes)
    }
}
