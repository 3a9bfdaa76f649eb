/*
 * Shows a monthly data-plan summary and a two-column grid of four lesson tiles. On initData it
 * starts flow generation through GenerateFlowUtil in the fragment's lifecycleScope, but only when
 * the "MONTH_FLOW" preference holds a value; otherwise it shows a toast. Each onResume re-reads
 * expiry, total and used amounts into ToolMainViewModel's LiveData, which the layout binds to, and
 * sets the progress bar directly. Tapping a tile opens a web page in ToolWebActivity with a type
 * number counted from 1.
 */
package com.garrilix.wtll.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.common.web.activity.ToolWebActivity
import com.garrilix.common.decoration.GridSpacingItemDecoration
import com.garrilix.common.utils.ToastUtils
import com.garrilix.flow.ui.fragment.FlowSettingFragment
import com.garrilix.flow.utils.GenerateFlowUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.wtll.R
import com.garrilix.wtll.databinding.FragmentToolMainBinding
import com.garrilix.wtll.ui.adapter.LessonAdapter
import com.garrilix.wtll.viewmodel.ToolMainViewModel
import unnamed.DensityUtil
import unnamed.ImmersiveBar
import unnamed.SpCache

class ToolMainFragment : BaseDbFragment<ToolMainViewModel, FragmentToolMainBinding>() {

    /**
     * Created on first use and held by the fragment instance, so the same adapter is reused
     * whenever the list is set up again.
     */
    private val lessonAdapter by lazy { LessonAdapter() }

    /**
     * Bound into the layout as its click handler; it is an inner class so it can call the
     * fragment's startFragment.
     */
    inner class FlowSettingNavigator {
        fun navigateToFlowSetting() {
            startFragment(FlowSettingFragment())
        }
    }

    override fun initData() {
        super.initData()
        generateFlowIfNeeded()
    }

    private fun generateFlowIfNeeded() {
        val savedValue = SpCache.getString("MONTH_FLOW")
        // This only tests that a plan was saved; GenerateFlowUtil reads the value itself.
        if (!savedValue.isNullOrEmpty()) {
            GenerateFlowUtil.generateFlow(lifecycleScope)
        } else {
            ToastUtils.show("请先在流量设置中设置套餐")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBar.setTransparent(mActivity)
        mDatabind.viewModel = mViewModel
        mDatabind.click = FlowSettingNavigator()
        setupLessonList()
    }

    override fun onResume() {
        super.onResume()
        updateStats()
    }

    /**
     * Runs on every resume, so figures changed on the settings screen appear on return. The
     * sentinels "0" and "0.00" become "--" for display only, while the raw strings are kept for
     * the arithmetic below.
     */
    private fun updateStats() {
        val expire = GenerateFlowUtil.formatExpireDate(System.currentTimeMillis())
        mViewModel.expireDate.value = if (expire != "0") expire else "--"
        val total = GenerateFlowUtil.getStoredMonthFlow()
        mViewModel.totalFlow.value = if (total != "0") total else "--"
        val used = GenerateFlowUtil.getMonthTotal()
        mViewModel.usedFlow.value = if (used != "0.00") used else "--"

        if (total != "0") {
            mDatabind.progressBar.max = total.toInt()
            // Example: total "1024" and used "256.5" give 256.5 / 1024 * 100 = 25.04, which
            // truncates to 25, shown as "25%".
            val percent = (used.toFloat() / total.toFloat() * 100).toInt()
            mViewModel.usagePercent.value = percent.toString() + "%"
            // Uses the same units as max, truncated: 256.5 becomes 256 out of 1024.
            mDatabind.progressBar.progress = used.toFloat().toInt()
        } else {
            // With no plan saved, the bar is reset to an empty 0-of-100 state.
            mDatabind.progressBar.max = 100
            mViewModel.usagePercent.value = "0%"
            mDatabind.progressBar.progress = 0
        }
    }


    private fun setupLessonList() {
        mDatabind.rvLesson.setupRecyclerView(
            GridLayoutManager(requireContext(), 2),
            lessonAdapter,
        )
        mDatabind.rvLesson.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dp2px(10f), false))
        lessonAdapter.setList(
            listOf(
                R.mipmap.bg_llkp,
                R.mipmap.bg_jsli,
                R.mipmap.bg_llcx,
                R.mipmap.bg_llgl,
            )
        )
        // Positions start at 0, so the first tile opens type 1.
        lessonAdapter.setOnItemClickListener { _, _, position ->
            openLesson(position + 1)
        }
    }

    private fun openLesson(type: Int) {
        ToolWebActivity.start(
            mActivity,
            "https://cdn.example/app_danye/h5_tishi/#/pages/index/wtll?type=$type",
            false
        )
    }

}
