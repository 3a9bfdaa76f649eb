/*
 * Robolectric tests of the data page, the fragment shown on the main activity's second bottom tab.
 * dataPage builds the activity, switches the tab and fetches the fragment by tag, and figures
 * reads the view model's plan, used, percent and expiry values and checks that each appears
 * exactly on screen. The tests seed SpCache and UserManager before the page is built. The plan
 * test relies on pause and resume to make the page re-read stored values. The last test calls
 * GenerateFlowUtil directly, with no page.
 */
package com.garrilix.wtll.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.web.activity.ToolWebActivity
import com.garrilix.common.R
import com.garrilix.flow.bean.FlowData
import com.garrilix.flow.ui.fragment.FlowSettingFragment
import com.garrilix.flow.utils.GenerateFlowUtil
import com.garrilix.mvvm.base.ContainerActivity
import com.weldeza.home.health.activity.ToolHuaWeiMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import unnamed.DateUtil
import unnamed.SpCache
import unnamed.UserManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ToolMainFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller as well as the fragment, so a test can pause and resume the activity
     * later.
     */
    private fun dataPage(): Pair<ActivityController<ToolHuaWeiMainActivity>, ToolMainFragment> {
        val controller = Robolectric.buildActivity(ToolHuaWeiMainActivity::class.java).setup()
        controller.get().mDatabind.bottomNavigation.selectedItemId = com.weldeza.home.R.id.navigation_second
        // Idling lets the tab switch commit the fragment; without it findFragmentByTag can return
        // null and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        return controller to controller.get().supportFragmentManager.findFragmentByTag("f1") as ToolMainFragment
    }

    /** The four bound figures: plan, used, percent, expiry. */
    private fun figures(page: ToolMainFragment): List<String> {
        // Runs pending main-looper work so the LiveData values are current; a value still null
        // fails on the !!.
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = page.mViewModel
        return listOf(viewModel.totalFlow, viewModel.usedFlow, viewModel.usagePercent, viewModel.expireDate)
            .map { it.value!! }
            .onEach { assertTrue("$it on screen", hasText(page.requireView(), it)) }
    }

    /**
     * findViewsWithText matches case-insensitive substrings, so only views whose whole text equals
     * the value count; for example "0%" also lies inside "100%". Each match is cast to TextView.
     */
    private fun hasText(root: View, text: String): Boolean {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.any { (it as TextView).text.toString() == text }
    }

    @Test
    fun withoutAPlanItAsksForOneAndShowsDashes() {
        val (_, page) = dataPage()
        // With no MONTH_FLOW stored, the page shows this toast and leaves every figure at its
        // placeholder.
        assertEquals("请先在流量设置中设置套餐", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("--", "--", "0%", "--"), figures(page))
    }

    @Test
    fun aPlanAndALoggedInUserGiveTheDaysFlowAndTheFlowSettingsChangeThePlan() {
        // The plan and the login must be stored before dataPage, since the page reads them while
        // it is being set up.
        SpCache.putString("MONTH_FLOW", "100")
        UserManager.login("token", "用户")
        val (controller, page) = dataPage()
        val month = DateUtil.formatTime(System.currentTimeMillis(), DateUtil.MONTH_FORMAT)
        // Waits for the month's entry in SpCache, which the page fills from work handed back to
        // the main thread.
        awaitMain { SpCache.getString(month).isNotEmpty() }
        controller.pause().resume()
        // Takes the used figure from the stored text, between "data":" and the next quote.
        val used = SpCache.getString(month).substringAfter("\"data\":\"").substringBefore("\"")
        val lastDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        // Worked example: a used figure of "12.34" gives 12.34 / 100 * 100 = 12.34, truncated to
        // 12, so "12%". The expiry is the month string followed by the month's last day, for
        // example -31 in a 31-day month.
        assertEquals(listOf("100", used, "${(used.toFloat() / 100f * 100).toInt()}%", "$month-$lastDay"), figures(page))
        // The progress bar holds the used figure truncated to Int, so 12 for "12.34".
        assertEquals(used.toFloat().toInt(), page.mDatabind.progressBar.progress)

        // the flow settings entry opens FlowSettingFragment on a screen of its own
        val entry = ArrayList<View>().also { page.requireView().findViewsWithText(it, "流量设置", View.FIND_VIEWS_WITH_TEXT) }.single()
        entry.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The entry starts a ContainerActivity whose extra names the fragment class to host.
        assertEquals(FlowSettingFragment::class.java.name, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val settings = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val input = settings.findViewById<EditText>(R.id.et_month_flow)
        // 30000000000 is above Int.MAX_VALUE (2147483647), so it is refused with the same toast as
        // a blank entry. The stored plan stays "100" and the screen stays open.
        input.setText("30000000000") // past Int, like a blank entry
        settings.findViewById<Button>(R.id.btn_save).performClick()
        assertEquals("请输入每月套餐流量", ShadowToast.getTextOfLatestToast())
        assertEquals("100", SpCache.getString("MONTH_FLOW"))
        assertFalse(settings.isFinishing)
        // A valid value is saved and finishes the settings screen.
        input.setText("500")
        settings.findViewById<Button>(R.id.btn_save).performClick()
        assertTrue(settings.isFinishing)

        // Resuming makes the page re-read the plan that the settings screen stored.
        controller.pause().resume()
        assertEquals("500", figures(page)[0])
    }

    @Test
    fun lessonTilesOpenTheWebPageWithTheirType() {
        val (_, page) = dataPage()
        val tiles = page.mDatabind.rvLesson
        assertEquals(4, tiles.adapter!!.itemCount)
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 2000)
        tiles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ToolWebActivity::class.java.name, intent.component!!.className)
        // The third tile (position 2) carries type 3 in its URL.
        assertTrue(intent.getStringExtra(ToolWebActivity.EXTRA_URL)!!.endsWith("wtll?type=3"))
        val web = Robolectric.buildActivity(ToolWebActivity::class.java, intent).setup().get()
        // The web activity loads exactly the URL it received.
        assertEquals(intent.getStringExtra(ToolWebActivity.EXTRA_URL), shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun theFlowLeftIsThePlanLessTheMonthsFlowNeverBelowZero() {
        val month = DateUtil.formatTime(System.currentTimeMillis(), DateUtil.MONTH_FORMAT)
        // Worked example: the stored days add up to 23.45 + 10.00 = 33.45, and a plan of 100
        // leaves 100 - 33.45 = 66.55.
        SpCache.putList(month, listOf(FlowData("$month-01", "23.45"), FlowData("$month-02", "10.00")))
        SpCache.putString("MONTH_FLOW", "100")
        assertEquals("33.45", GenerateFlowUtil.getMonthTotal())
        assertEquals("66.55", GenerateFlowUtil.getFlowDifference())
        // A plan of 20 is below the 33.45 used, so the remainder is clamped to "0" rather than
        // going negative.
        SpCache.putString("MONTH_FLOW", "20")
        assertEquals("0", GenerateFlowUtil.getFlowDifference())
        // A blank plan makes formatExpireDate return "0".
        SpCache.putString("MONTH_FLOW", " ")
        assertEquals("0", GenerateFlowUtil.formatExpireDate(System.currentTimeMillis()))
    }
}
