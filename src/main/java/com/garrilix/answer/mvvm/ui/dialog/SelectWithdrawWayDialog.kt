/*
 * Lets the user choose WeChat or Alipay as the withdrawal target, starting authorization when the
 * chosen account is not yet bound, and then requests the withdrawal. selectedWay holds the choice
 * as 0, 1 or -1 and is pushed into the layout through binding.selectedWay. The initial choice
 * prefers WeChat whenever either the home data or wechatBound says it is bound. WeChat
 * authorization comes back as an EventBus BindWXEvent, so the dialog registers in onCreate and
 * unregisters in onDestroy. Bind outcomes arrive through the alipayBound and wechatBound
 * observers.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSelectWithdrawWayBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.BindEventConst
import com.garrilix.common.helper.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class SelectWithdrawWayDialog(mContext: Context, private val mVm: AnswerHomeViewModel) :
    BaseCenterPopupView(mContext) {

    private var binding: DialogSelectWithdrawWayBinding? = null

    // 0: WeChat, 1: Alipay, -1: none selected
    private var selectedWay = -1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_withdraw_way
    }

    /**
     * Delivered on the main thread. The code is forwarded to bindWechatCode only when it is
     * non-empty and the event's position equals WX_BIND_POSITION as a string, so events for other
     * positions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        if (event == null) {
            return
        }
        if (!TextUtils.isEmpty(event.code)) {
            if (TextUtils.equals(
                    event.position,
                    BindEventConst.WX_BIND_POSITION.toString()
                )
            ) {
                mVm.bindWechatCode(event.code)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        observeViewModel()

        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.click = ClickHandler()
            // Either source counts as bound. For example, bind_wx false, wechatBound null and
            // bind_ali true gives 1.
            selectedWay = if (mVm.answerHome.value?.data?.bind_wx == true || mVm.wechatBound.value == true) {
                0
            } else if (mVm.answerHome.value?.data?.bind_ali == true || mVm.alipayBound.value == true) {
                1
            } else {
                -1
            }
            it.selectedWay = selectedWay
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun observeViewModel() {
        mVm.alipayBound.observe(this) {
            onAlipayBindResult(it)
        }

        mVm.wechatBound.observe(this) {
            onWechatBindResult(it)
        }
    }

    /**
     * On failure the choice falls back to WeChat if that is bound, otherwise -1, and the layout is
     * refreshed. On success only the field becomes 1.
     */
    private fun onAlipayBindResult(it: Boolean) {
        if (!it) {
            selectedWay =
                if (mVm.answerHome.value?.data?.bind_wx == true || mVm.wechatBound.value == true) 0 else -1
            binding?.selectedWay = selectedWay
        } else {
            selectedWay = 1
        }
        ToastHelper.showToast(if (it) "绑定支付宝成功" else "绑定支付宝失败")
    }

    private fun onWechatBindResult(it: Boolean) {
        if (!it) {
            // Falls back to Alipay if it is bound, otherwise to no choice, and the layout is
            // refreshed.
            selectedWay =
                if (mVm.answerHome.value?.data?.bind_ali == true || mVm.alipayBound.value == true) 1 else -1
            binding?.selectedWay = selectedWay
            ToastHelper.showToast("绑定微信成功")
        } else {
            selectedWay = 0
        }
    }

    inner class ClickHandler {
        fun onWechatSelected() {
            // The field is set before the bound check. If authorization starts instead, the field
            // already reads 0 while the layout keeps the old choice until a bind result arrives.
            selectedWay = 0
            if (mVm.answerHome.value?.data?.bind_wx == true || mVm.wechatBound.value == true) {
                binding?.selectedWay = selectedWay
            } else {
                mVm.authWechat(context)
            }
        }

        fun onAlipaySelected() {
            selectedWay = 1
            if (mVm.answerHome.value?.data?.bind_ali == true || mVm.alipayBound.value == true) {
                binding?.selectedWay = selectedWay
            } else {
                mVm.authAlipay()
            }
        }

        fun onCancel() {
            dismiss()
        }

        fun onConfirm() {
            // Confirm needs a choice; -1 only shows a toast.
            if (selectedWay == -1) {
                ToastHelper.showToast("请选择提现方式授权绑定")
                return
            }
            // The choice maps to the withdraw type string: 0 sends "1" and 1 sends "2".
            mVm.withdraw(mVm.account.value?:"", if (selectedWay == 0) "1" else "2")
        }
    }
}
