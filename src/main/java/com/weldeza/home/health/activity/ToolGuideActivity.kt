/*
 * Routed activity that shows three guide pages, ToolGuideFragment instances numbered 1 to 3, in a
 * pager. Releasing the back key opens the bottom-navigation activity route and finishes this one.
 * As a result, leaving the guide lands on the main screen rather than whatever was below it in the
 * stack.
 */
package com.weldeza.home.health.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.setupFragments
import com.weldeza.home.databinding.ActivityToolGuideBinding
import com.weldeza.home.health.fragment.ToolGuideFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ImmersiveBar
import unnamed.RouteNavigator
import java.util.ArrayList

@Route(path = "/library_mvvm/ToolGuideActivity")
class ToolGuideActivity : BaseDbActivity<BaseViewModel, ActivityToolGuideBinding>() {
    /**
     * Filled once in initView; the pager receives the list in the order the pages were added.
     */
    private var fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBar.setTransparent(this)
        fragments.add(ToolGuideFragment.newInstance(1))
        fragments.add(ToolGuideFragment.newInstance(2))
        fragments.add(ToolGuideFragment.newInstance(3))
        mDatabind.vpGuide.setupFragments(this, fragments)
    }

    override fun layoutId(): Int {
        return com.weldeza.home.R.layout.activity_tool_guide
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the release of the back key is handled here; every other key or action goes to
            // the superclass.
            if (event.action == KeyEvent.ACTION_UP) {
                RouteNavigator.navigate("/library_mvvm/ToolHuaWeiMainActivity")
                finish()
                // Returns after finishing without passing the event on to the superclass.
                return false
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
