/*
 * Shows a centered popup where the user requests an SMS code for the phone number held in
 * AnswerHomeViewModel and then submits phone and code back through that view model. onCreate
 * starts observing sendCodeResult, then binds the layout and gives it a ClickHandler and the view
 * model. Tapping get-code swaps the get-code button for a status label and calls requestSmsCode. A
 * non-null result starts a 60-second countdown in that label, while a null result brings the
 * button back. The timer is cancelled on destroy so its callbacks stop updating the views.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSecurityVerificationBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.KeyboardUtils
import com.garrilix.common.utils.PhoneUtils
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

@SuppressLint("ViewConstructor")
class SecurityVerificationDialog(private val mActivity: Activity, private val mVm: AnswerHomeViewModel) :
    BaseCenterPopupView(mActivity) {

    private var binding: DialogSecurityVerificationBinding? = null
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_security_verification
    }

    override fun onCreate() {
        super.onCreate()

        observeViewModel()

        // Every later view access goes through binding?., so a call that arrives while binding is
        // null changes nothing.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.click = ClickHandler()
        binding?.viewModel = mVm
    }

    override fun onDestroy() {
        cancelCountDown()
        super.onDestroy()
    }

    private fun observeViewModel() {
        mVm.sendCodeResult.observe(this) {
            onSendCodeResult(it)
        }
    }

    /**
     * A null result counts as a failed request: the get-code button returns and the label is
     * hidden, undoing what onGetCodeClick showed.
     */
    private fun onSendCodeResult(it: SendCodeBean.Result?) {
        if (it != null) {
            ToastHelper.showToast("获取成功")
            startCountDown()
        } else {
            binding?.stvGetCode?.visible()
            binding?.tvCountDownNum?.gone()
        }
    }

    private fun startCountDown() {
        // Cancelling first keeps a repeated success from leaving two timers writing to the same
        // label.
        cancelCountDown()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left shows as 59S.
                binding?.tvCountDownNum?.text = "${millisUntilFinished / 1000}S"
            }

            override fun onFinish() {
                cancelCountDown()
                binding?.tvCountDownNum?.gone()
                binding?.stvGetCode?.visible()
            }
        }
        countDownTimer?.start()
    }

    /**
     * The reference is kept after cancel; the next startCountDown replaces it.
     */
    private fun cancelCountDown() {
        countDownTimer?.let {
            it.cancel()
        }
    }

    inner class ClickHandler {

        fun onGetCodeClick(view: View) {
            // Taps for which ClickUtils.isSingleClick returns false are ignored.
            if (!ClickUtils.isSingleClick()) {
                return
            }
            // The phone must be non-empty and accepted by PhoneUtils.isPhoneNumber; the ?: "" only
            // satisfies the non-null parameter.
            if (!TextUtils.isEmpty(mVm.phone.value) && PhoneUtils.isPhoneNumber(
                    mVm.phone.value ?: ""
                )
            ) {
                // The label shows a pending text until sendCodeResult arrives, and the hidden
                // button prevents a second request in the meantime.
                binding?.tvCountDownNum?.text = "获取中"
                binding?.tvCountDownNum?.visible()
                binding?.stvGetCode?.gone()
                mVm.requestSmsCode(mVm.phone.value ?: "")
            } else {
                ToastHelper.showToast("手机号不正确")
            }
        }

        fun onCancel() {
            dismiss()
        }

        fun onSubmitClick() {
            if (!ClickUtils.isSingleClick()) {
                return
            }
            if (!TextUtils.isEmpty(mVm.phone.value) && PhoneUtils.isPhoneNumber(
                    mVm.phone.value ?: ""
                )
            ) {
                // Only emptiness of the code is checked here; nothing else about it is validated
                // before submitPhoneCode.
                if (TextUtils.isEmpty(mVm.code.value)) {
                    ToastHelper.showToast("短信验证码不能为空")
                } else {
                    KeyboardUtils.hideKeyboard(mActivity)
                    mVm.submitPhoneCode(mVm.phone.value ?: "", mVm.code.value ?: "")
                }
            } else {
                ToastHelper.showToast("手机号不正确")
            }
        }
    }
}
