/*
 * Shows a popup confirming that a withdrawal has arrived, with the amount, a payout-channel icon
 * and an optional ad. payType 2 shows the Alipay icon, and any other value shows the WeChat icon.
 * The checked field tracks whether the sign-in reminder is on and is read from SignInHelper in
 * onCreate. When the reminder is off and the data asks for it, the first button tap turns the
 * reminder on and relabels the button. The next tap, or the close button, invokes callback with 0
 * and dismisses.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.AppHelper
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.walk.R
import com.garrilix.walk.utils.SignInHelper

/**
 * 新提现到账弹窗
 */
@SuppressLint("ViewConstructor")
class KNewTxSuccessDialog(
    private val activity: Activity,
    private val dataBean: WithdrawResult,
    private val callback: (Int) -> Unit
) : BaseCenterPopup(activity) {

    private var checked: Boolean = false

    /**
     * 广告
     */
    private fun showAd() {
        // Ad-free users get no ad. Otherwise the ad loads into adContainerFly, if the layout has
        // it.
        if (AppHelper.app.isAdFree()) return
        findViewById<FrameLayout>(R.id.adContainerFly)?.let {
            loadAd(it, BottomADParam(true, "提现成功弹窗", ""))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tx_success_new_k
    }

    /**
     * onCreate overwrites checked from the stored reminder setting, so a value set here before
     * onCreate is replaced.
     */
    fun setChecked(value: Boolean) {
        checked = value
    }

    override fun onCreate() {
        super.onCreate()
        showAd()
        checked = SignInHelper.isRemindEnabled(activity)
        findViewById<ImageView>(R.id.topIv)?.let {
            if (dataBean.payType == 2) {
                it.setImageResource(R.mipmap.tx_icon_zfb_blue)
            } else {
                it.setImageResource(R.mipmap.dialog_icon_wechat_top)
            }
        }

        findViewById<TextView>(R.id.titleTv)?.let {
            it.text = "提现已到账"
        }

        findViewById<TextView>(R.id.desTv)?.let {
            it.text = "详情可在提现明细中查看"
        }

        findViewById<TextView>(R.id.moneyTv)?.let {
            it.text = "+${dataBean.money}"
        }

        findViewById<TextView>(R.id.submitBtnTv)?.let {
            // Offers the reminder only when it is off and isShowCalendarRemind is true. Otherwise
            // the button reads as a plain continue action.
            it.text = if (!checked && dataBean.isShowCalendarRemind) "提醒我明日签到" else "继续赚钱"
            it.setOnClickListener { v ->
                onSubmitClick(it, v)
            }
        }

        findViewById<ImageView>(R.id.close_btn)?.setOnClickListener { v ->
            onCloseClick(v)
        }
    }

    private fun onCloseClick(view: View) {
        callback.invoke(0)
        dismiss()
    }

    private fun onSubmitClick(textView: TextView, view: View) {
        // Uses the same condition as the label, so the first tap turns the reminder on without
        // closing and the second tap closes.
        if (!checked && dataBean.isShowCalendarRemind) {
            SignInHelper().setRemind(39321, activity, true)
            checked = true
            textView.text = "继续赚钱"
        } else {
            callback.invoke(0)
            dismiss()
        }
    }

}
