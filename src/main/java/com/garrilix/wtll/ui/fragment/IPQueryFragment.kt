/*
 * Lets the user type an IPv4 address, checks it locally, then shows the lookup result from
 * IPQueryViewModel as five label/value rows. The keyboard's search key and QueryClickHandler both
 * run doQuery, which asks the view model to fetch. The answer comes back only through the
 * queryResult observer, which calls showResult. The typed text is read from the view model's
 * queryInput, and initData exposes the view model to the layout.
 */
package com.garrilix.wtll.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.bean.QueryIPBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration2
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.KeyboardUtils
import com.garrilix.common.utils.PhoneUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wtll.databinding.FragmentIpQueryBinding
import com.garrilix.wtll.ui.adapter.IPQueryResultAdapter
import com.garrilix.wtll.viewmodel.IPQueryViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtil
import unnamed.ImmersiveBar
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtil
import unnamed.singleClick

class IPQueryFragment : BaseDbFragment<IPQueryViewModel, FragmentIpQueryBinding>() {
    /**
     * Reused for every result, because showResult clears it before it refills it.
     */
    private val infoItems = mutableListOf<Pair<String, String>>()

    private val resultAdapter by lazy {
        IPQueryResultAdapter()
    }

    private fun initResultList() {
        val recyclerView = mDatabind.rvList
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.addItemDecoration(LinearSpacingItemDecoration2(DensityUtil.dp2px(0.5f), Color.parseColor("#C4C4C4"), false))
        recyclerView.adapter = resultAdapter
    }

    private fun doQuery() {
        // Old results are hidden first, so a rejected input leaves no stale rows on screen.
        mDatabind.gpResult.gone()

        // A null value counts as empty and stops here with a prompt toast.
        if (TextUtils.isEmpty(mViewModel.queryInput.value ?: "")) {
            ToastHelper.showToast("请输入要查询的IPv4地址")
            return
        }
        if (!PhoneUtils.isIPv4(mViewModel.queryInput.value ?: "")) {
            ToastHelper.showToast("请检查IP地址是否正确")
            return
        }

        // Focus is dropped and the keyboard closed only after the input has passed both checks.
        mDatabind.etIp.clearFocus()
        mDatabind.etIp.let { KeyboardUtils.hideKeyboard(it) }

        mViewModel.requestQueryIP()
    }

    private fun initStatusBar() {
        ImmersiveBar.setTransparent(mActivity)
        StatusBarUtils.setLightStatusBar(mActivity)
        //占位的高度
        ViewHeightUtil.setHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(mActivity))
    }

    private fun initBackButton() {
        mDatabind.titleBar.leftView.singleClick {
            mActivity.finish()
        }
        // The search action runs the same query as the button and consumes the event, while any
        // other action returns false so default handling goes on.
        mDatabind.etIp.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event -> // 判断是否为查询按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行你的操作，比如搜索
                doQuery()
                return@OnEditorActionListener true
            }
            false
        })
    }

    private fun showResult(data: QueryIPBean?) {
        // Ignores results that arrive while isExpired is set.
        if (isExpired) return

        // A null result leaves the result group hidden, as doQuery left it.
        if (data == null) return
        infoItems.clear()
        mDatabind.gpResult.visible()

        // Each field falls back to 未知 when it is null or empty, and TextUtils.isEmpty covers both
        // cases.
        infoItems.add(Pair("IP地址", if (!TextUtils.isEmpty(data.ip)) data.ip.toString() else "未知"))
        infoItems.add(Pair("国家/地区", if (!TextUtils.isEmpty(data.country)) data.country.toString() else "未知"))
        infoItems.add(Pair("省份", if (!TextUtils.isEmpty(data.province)) data.province.toString() else "未知"))
        infoItems.add(Pair("城市", if (!TextUtils.isEmpty(data.city)) data.city.toString() else "未知"))
        infoItems.add(Pair("运营商", if (!TextUtils.isEmpty(data.isp)) data.isp.toString() else "未知"))

        resultAdapter.setList(infoItems)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Observed with the fragment as lifecycle owner, so results are only delivered while it is
        // active.
        mViewModel.queryResult.observe(this) {
            showResult(it)
        }
    }

    override fun initData() {
        mDatabind.also {
            // The layout reaches query() through this handler and the input through viewModel.
            it.handler = QueryClickHandler()
            it.viewModel = mViewModel
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initResultList()
        initBackButton()

        mDatabind.etIp.let {
            // Focusable flags are set before focus is requested so that the request can take
            // effect.
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            //请求焦点
            it.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner so that query() can call the fragment's private doQuery.
     */
    inner class QueryClickHandler {
        fun query() {
            doQuery()
        }
    }
}
