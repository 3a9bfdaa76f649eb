/*
 * Hosts three fragments in a ViewPager, controlled by a bottom navigation bar with four menu ids.
 * Selecting an item moves the pager to the matching index without animation. Choosing any item
 * other than the third pauses music if the MusicManager binder reports that it is playing. Other
 * screens can switch tabs through the shared view model's tabSelectEvent, which updates both the
 * page and the highlighted menu item.
 */
package com.weldeza.home.health.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.app.getSharedViewModel
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.setupFragments
import com.garrilix.mvvm.ext.setupMenuItems
import com.garrilix.mvvm.music.MusicManager
import com.garrilix.wtll.ui.fragment.ToolBoxFragment
import com.garrilix.wtll.ui.fragment.ToolMainFragment
import com.weldeza.home.R
import com.weldeza.home.databinding.ActivityToolHwMainBinding
import com.weldeza.home.health.fragment.ToolHomeMainFragment
import com.weldeza.home.health.viewmodel.MainViewModel

@Route(path = "/library_mvvm/ToolHuaWeiMainActivity")
class ToolHuaWeiMainActivity :
    BaseDbActivity<MainViewModel, ActivityToolHwMainBinding>(),
    NavigationBarView.OnItemSelectedListener {

    /**
     * Order matters: an id's index in this list is the pager page it selects, and the
     * tabSelectEvent observer indexes this list by position.
     */
    private val menuItemIds = listOf(
        R.id.navigation_main,
        R.id.navigation_second,
        R.id.navigation_third,
        R.id.navigation_four,
    )

    override fun createObserver() {
        super.createObserver()
        // Positions at or beyond the list size are ignored.
        getSharedViewModel().tabSelectEvent.observeInActivity(this) { position ->
            if (position < menuItemIds.size) {
                mDatabind.viewPager.setCurrentItem(position)
                // Keeps the bar's highlighted item in step with the page that was just set.
                mDatabind.bottomNavigation.selectedItemId = menuItemIds[position]
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // A null tint list lets the icons keep their own colours.
        mDatabind.bottomNavigation.itemIconTintList = null
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
        mDatabind.bottomNavigation.setupMenuItems(menuItemIds)
        
        setupNavigation()
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Music keeps playing only while the third tab is chosen.
        if (item.itemId != R.id.navigation_third) {
            stopMusic()
        }
        when (item.itemId) {
            R.id.navigation_main -> {
                mDatabind.viewPager.setCurrentItem(0, false)
                return true
            }

            R.id.navigation_second -> {
                mDatabind.viewPager.setCurrentItem(1, false)
                return true
            }

            R.id.navigation_third -> {
                mDatabind.viewPager.setCurrentItem(2, false)
                return true
            }

            R.id.navigation_four -> {
                mDatabind.viewPager.setCurrentItem(3, false)
                return true
            }

            else -> {
                return false
            }
        }
    }

    private fun stopMusic() {
        // The binder can be null, so pause is called only when a binder exists and is playing.
        val binder = MusicManager.instance.getBinder()
        if (binder != null && binder.isPlaying) {
            binder.pause()
        }
    }

    private fun setupNavigation() {
        // Page order is fixed: 0 is ToolHomeMainFragment, 1 is ToolMainFragment and 2 is
        // ToolBoxFragment.
        mDatabind.viewPager.setupFragments(this, listOf(ToolHomeMainFragment(), ToolMainFragment(), ToolBoxFragment()))
    }
}
