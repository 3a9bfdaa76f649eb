/*
 * Shows a centred popup that pays a configured amount out to Alipay and reports the result.
 * onCreate binds the layout, shows the amount from the app config, animates the withdraw button
 * and subscribes to withdrawResult on a LoginViewModel held in the companion object. A withdraw
 * tap first checks a config flag: if Alipay sign-in is still required, it starts AlipayAuthHelper,
 * and a successful bind clears the flag and calls refresh. Otherwise it calls refresh directly.
 * onWithdrawResult then handles whatever withdrawResult emits. Every callback returns early once
 * the host activity is destroyed, so no toast or listener runs against a dead screen.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil

import com.garrilix.common.app.AppHelper
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogTargetWithdrawBinding
import com.garrilix.walk.home.model.LoginViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

import unnamed.AlipayAuthHelper
import unnamed.AlipayAuthListener
import unnamed.AppConfigModel
import unnamed.EventTracker

/**
 * 1元提现弹窗
 */
@SuppressLint("ViewConstructor")
class TargetWithdrawDialog(
    private val mActivity: Activity,
    private val withdrawResultListener: (money: String) -> Unit,
    private val closeListener: () -> Unit
) : CenterPopupView(mActivity), AlipayAuthListener {

    /**
     * Created in onCreate with this dialog as its listener, so Alipay auth results come back
     * through onAlipayBindSuccess and onAuthFail.
     */
    private var payHelper: AlipayAuthHelper? = null
    private var binding: DialogTargetWithdrawBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_target_withdraw
    }

    /**
     * Reached only through the sign-in branch of withdraw. Clearing the flag makes later taps skip
     * sign-in, and refresh continues the withdrawal in the same step.
     */
    override fun onAlipayBindSuccess() {
        if (mActivity.isDestroyed) {
            return
        }

        EventTracker.getInstance().track(AppHelper.app, "1yuanpopup-alipay-success")
        AppConfigModel.mAppConfigBean.setIs_show_zfb_sign_in(false)
        ToastHelper.show("绑定支付宝成功")
        viewModel.refresh()
    }

    override fun onShow() {
        super.onShow()
        EventTracker.getInstance()
                .track(AppHelper.app, "1yuanpopup-show")
    }

    override fun onAuthFail(errorMsg: String) {
        if (mActivity.isDestroyed) {
            return
        }
        ToastHelper.show("未授权成功，提现失败")
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        payHelper = AlipayAuthHelper(mActivity, this)
        binding?.apply {
            handler = ActionHandler()
            // Falls back to "0.00" when the config bean or rta_money is null.
            val amount = AppConfigModel.mAppConfigBean?.rta_money ?: "0.00"
            // The span covers only the final character. For "1.00元" the length is 5, so [4,5)
            // sizes just 元 at 27dp, because the true argument makes the size device-independent.
            SpannableString("${amount}元").apply {
                val end = length
                setSpan(
                        AbsoluteSizeSpan(27, true),
                        end - 1,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvAmount.text = this
            }

            val animation = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)
            btnWithdraw.animation = animation
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observer is registered for the lifetime of this popup, and each emission goes
        // through onWithdrawResult.
        viewModel.withdrawResult.observe(this) { result ->
            onWithdrawResult(result)
        }
    }

    /**
     * A null result counts as failure, and the dialog stays open so the user can try again.
     */
    private fun onWithdrawResult(result: TargetWithdrawResultBean?) {
        if (mActivity.isDestroyed) {
            return
        }
        if (result != null) {
            EventTracker.getInstance().track(AppHelper.app, "1yuanpopup-withdraw-success")
            // Marks the withdrawal as done in the shared config before the listener runs, so the
            // caller sees the updated state.
            AppConfigModel.mAppConfigBean.setRta_is_tx(true)
            // A null money value is reported as "0.00", both to the listener and in the toast.
            withdrawResultListener(result.money ?: "0.00")
            ToastHelper.show("支付宝成功打款${result.money ?: "0.00"}元", true)
            dismiss()
        } else {
            ToastHelper.show("支付宝打款失败，请重试")
        }
    }

    inner class ActionHandler {

        fun close() {
            EventTracker.getInstance()
                    .track(AppHelper.app, "1yuanpopup-close")
            // Dismisses before notifying, so closeListener runs with the popup already closing.
            dismiss()
            closeListener()
        }

        fun withdraw() {
            // Rejects repeat taps according to ClickUtils.isSingleClick, so the tracking event and
            // refresh are not fired twice.
            if (!ClickUtils.isSingleClick()) {
                return
            }
            EventTracker.getInstance()
                    .track(AppHelper.app, "1yuanpopup-withdraw")
            // With a null config bean the sign-in check is skipped and refresh runs directly.
            AppConfigModel.mAppConfigBean?.let { config ->
                if (config.isIs_show_zfb_sign_in) {
                    payHelper?.startAlipaySignIn()
                    return
                }
            }
            viewModel.refresh()
        }

    }

    companion object {
        /**
         * Builds the popup through the shared builder and passes in the screen's top and bottom
         * insets before showing it.
         */
        fun show(
            mActivity: Activity,
            withdrawResultListener: (money: String) -> Unit,
            closeListener: () -> Unit
        ) {
            val builder = DialogUtils.createBuilder(mActivity)
            builder.ᕱ(ScreenUtils.getTopInset(mActivity))
                .Ⴞ(ScreenUtils.getBottomInset(mActivity))
                .asCustom(TargetWithdrawDialog(mActivity, withdrawResultListener, closeListener))
                .apply {
                    show()
                    attachView(this)
                }
        }

        /**
         * Lazily creates one LoginViewModel on first access and shares it across every dialog
         * instance, so all observers watch the same withdrawResult.
         */
        private val viewModel by lazy {
            LoginViewModel()
        }

        private fun attachView(dialog: BasePopupView) {
        }
    }

}
