/*
 * Robolectric tests of the three-page guide activity. pageViews moves the pager to a page, idles
 * the looper and finds that page's fragment by its TYPE argument. The tests check that only the
 * last page shows the button that leaves the guide, and that both the button and a released back
 * key start the main activity and finish the guide.
 */
package com.weldeza.home.health.activity

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.weldeza.home.R
import com.weldeza.home.health.fragment.ToolGuideFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolGuideActivityTest {
    /**
     * Jumps without animation, then idles so the page's fragment exists. TYPE is one-based: page
     * index 0 matches TYPE 1. single fails if no fragment, or more than one, has that type.
     */
    private fun pageViews(activity: ToolGuideActivity, page: Int): View {
        activity.mDatabind.vpGuide.setCurrentItem(page, false)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<ToolGuideFragment>()
            .single { it.arguments!!.getInt("TYPE") == page + 1 }
        return fragment.requireView()
    }

    @Test
    fun onlyTheLastPageShowsTheButtonThatOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(ToolGuideActivity::class.java).setup().get()
        // The guide has exactly three pages, indexes 0 to 2.
        assertEquals(3, activity.mDatabind.vpGuide.adapter!!.itemCount)

        // The first two pages must show an image and keep their button GONE.
        for (page in 0..1) {
            val view = pageViews(activity, page)
            assertNotNull(view.findViewById<ImageView>(R.id.iv_tool_guide).drawable)
            assertEquals(View.GONE, findButton(view).visibility)
        }
        val last = pageViews(activity, 2)
        val button = findButton(last)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("立即体验", button.text.toString())

        // The click must both start the main screen and finish the guide, so that back does not
        // return to it.
        button.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(ToolHuaWeiMainActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun releasingBackOpensTheMainScreenAndClosesTheGuide() {
        val activity = Robolectric.buildActivity(ToolGuideActivity::class.java).setup().get()
        // Calls onKeyUp directly with a back release, which leads to the same result as the last
        // page's button.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(ToolHuaWeiMainActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Looks only at the page root's direct children, and requires exactly one Button among them.
     */
    private fun findButton(root: View): Button =
        (0 until (root as ViewGroup).childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single()
}
