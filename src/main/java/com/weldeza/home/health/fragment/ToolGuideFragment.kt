/*
 * One page of a three-page guide. newInstance stores the page number under "TYPE", and initView
 * reads it back, flags the view model's isLastPage when it equals 3 and loads the matching image.
 * The bound click object opens the main route and finishes the host activity.
 */
package com.weldeza.home.health.fragment

import android.os.Bundle
import com.garrilix.mvvm.base.BaseDbFragment
import com.weldeza.home.R
import com.weldeza.home.databinding.ToolFragmentGuideBinding
import com.weldeza.home.health.viewmodel.ToolGuideViewModel
import unnamed.GuideImageLoader
import unnamed.RouteNavigator

class ToolGuideFragment : BaseDbFragment<ToolGuideViewModel, ToolFragmentGuideBinding>() {
    private var pageType = 1 // 1: 第一页, 2: 第二页, 3: 第三页
    override fun layoutId(): Int {
        return R.layout.tool_fragment_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The click object is an inner class so that navigateToMain can reach the fragment's
        // activity.
        mDatabind.click = NavigateToMainClick()
        
        // 获取页面类型
        arguments?.let { bundle ->
            pageType = bundle.getInt("TYPE", 1)
        }
        
        // 设置是否是最后一页
        mViewModel.isLastPage.value = pageType == 3

        // 根据页面类型加载对应的图片
        when (pageType) {
            // Page values outside 1 to 3 match no branch and leave the image unset. Only 3 sets
            // isLastPage to true.
            1 -> GuideImageLoader.loadImage(activity, R.drawable.pic_tool_guide_1, mDatabind.ivToolGuide)
            2 -> GuideImageLoader.loadImage(activity, R.drawable.pic_tool_guide_2, mDatabind.ivToolGuide)
            3 -> GuideImageLoader.loadImage(activity, R.drawable.pic_tool_guide_3, mDatabind.ivToolGuide)
        }
    }

    inner class NavigateToMainClick {
        fun navigateToMain() {
            RouteNavigator.navigate("/library_mvvm/ToolHuaWeiMainActivity")
            // finish is called through a safe call, so on a detached fragment the route still
            // opens but no activity is finished.
            activity?.finish()
        }
    }

    companion object {
        fun newInstance(type: Int): ToolGuideFragment {
            val fragment = ToolGuideFragment()
            val bundle = Bundle()
            // This key must match the "TYPE" that initView reads. Without arguments, the page
            // defaults to 1.
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }


}
