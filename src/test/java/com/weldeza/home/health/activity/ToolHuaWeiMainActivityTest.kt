/*
 * Robolectric test of the main activity's three-page pager, driven by the bottom navigation and by
 * the shared view model's tab event. It checks that selecting a tab moves the pager and loads that
 * page's fragment, that only the third tab keeps the music playing, and that the event keeps the
 * navigation selection in step. An index outside the pages leaves the pager where it is.
 */
package com.weldeza.home.health.activity

import android.os.Looper
import androidx.fragment.app.Fragment
import com.garrilix.common.app.getSharedViewModel
import com.garrilix.mvvm.music.MusicManager
import com.garrilix.wtll.ui.fragment.ToolBoxFragment
import com.garrilix.wtll.ui.fragment.ToolMainFragment
import com.weldeza.home.R
import com.weldeza.home.health.fragment.ToolHomeMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolHuaWeiMainActivityTest {
    @Test
    fun tabsAndTheSharedEventMoveThePagerAndLeavingPausesTheMusic() {
        val activity = Robolectric.buildActivity(ToolHuaWeiMainActivity::class.java).setup().get()
        val pager = activity.mDatabind.viewPager
        val nav = activity.mDatabind.bottomNavigation
        assertEquals(3, pager.adapter!!.itemCount)
        // Uses the app-wide music binder; the !! fails if no binder is available.
        val music = MusicManager.instance.getBinder()!!

        music.play()
        // Selecting a menu item moves the pager directly: third item, index 2.
        nav.selectedItemId = R.id.navigation_third
        assertEquals(2, pager.currentItem)
        assertTrue(page(activity, 2) is ToolBoxFragment)
        assertTrue("the third tab keeps the music", music.isPlaying)

        nav.selectedItemId = R.id.navigation_second
        assertEquals(1, pager.currentItem)
        assertTrue(page(activity, 1) is ToolMainFragment)
        assertFalse("other tabs pause it", music.isPlaying)

        // postValue is delivered on the main looper, so the idle must come before the asserts.
        getSharedViewModel().tabSelectEvent.postValue(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.navigation_main, nav.selectedItemId)
        assertTrue(page(activity, 0) is ToolHomeMainFragment)

        // 4 is past the last page (index 2), so the pager and the selected item stay on the first
        // tab.
        getSharedViewModel().tabSelectEvent.postValue(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.navigation_main, nav.selectedItemId)
    }

    /**
     * Idles first so the page's fragment is attached; pages are found under the tag "f" followed
     * by their position.
     */
    private fun page(activity: ToolHuaWeiMainActivity, position: Int): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("f$position")
    }
}
