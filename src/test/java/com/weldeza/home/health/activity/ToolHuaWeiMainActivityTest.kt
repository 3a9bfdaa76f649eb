package com.weldeza.home.health.activity

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrilix.common.app.getSharedViewModel
import com.garrilix.mvvm.music.MusicManager
import com.weldeza.home.R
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
        if (pager.adapter == null) {
            // the tab pages are not part of this test: three blank ones stand in
            pager.adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount() = 3
                override fun createFragment(position: Int) = Fragment()
            }
        }
        val music = MusicManager.instance.getBinder()!!

        music.play()
        nav.selectedItemId = R.id.navigation_third
        assertEquals(2, pager.currentItem)
        assertTrue("the third tab keeps the music", music.isPlaying)

        nav.selectedItemId = R.id.navigation_second
        assertEquals(1, pager.currentItem)
        assertFalse("other tabs pause it", music.isPlaying)

        getSharedViewModel().tabSelectEvent.postValue(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.navigation_main, nav.selectedItemId)

        getSharedViewModel().tabSelectEvent.postValue(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.navigation_main, nav.selectedItemId)
    }
}
