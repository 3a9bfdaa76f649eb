/*
 * Robolectric tests of the walk dialogs. One follows the TargetWithdrawDialog payout flow, which
 * depends on BackendServer, the logged-in user and the AppConfigModel flags. Others check the
 * KNewSignInTaskDialog week calendar, reminder switch and sign-in, and the KNewTxSuccessDialog
 * reminder offer and close. shownPopup fetches popups that were opened through static calls, and
 * tap waits out the click guard before clicking.
 */
package com.garrilix.walk

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import alipay.AuthClient
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.walk.dialog.TargetWithdrawDialog
import com.garrilix.walk.dialogk.KNewSignInTaskDialog
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.home.model.LoginViewModel
import com.garrilix.walk.utils.SignInHelper
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import unnamed.AppConfigModel
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class WalkDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Popups shown through a static show() are reached as the first content child of the latest
     * platform dialog.
     */
    private fun shownPopup() = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(android.R.id.content)
        .let { (it as ViewGroup).getChildAt(0) as BasePopupView }

    private fun tap(view: View) {
        Thread.sleep(510) // past the fast-tap guard
        // Runs pending main-thread work before the click.
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
    }

    @Test
    fun targetWithdrawSignsInToAlipayThenWithdrawsOnce() {
        BackendServer.start()
        // The config object is shared, so the flag changes below carry over to later dialogs.
        val config = AppConfigModel.mAppConfigBean
        UserManager.login("walk-1", "甲")
        // this user has had the 1-yuan withdrawal already
        LoginViewModel().apply { refresh(); awaitMain { withdrawResult.value != null } }
        val withdrawn = mutableListOf<String>()
        var closed = 0

        // With the sign-in flag off, the withdraw button goes straight to the payout request.
        config.setIs_show_zfb_sign_in(false)
        TargetWithdrawDialog.show(activity, { withdrawn += it }, { closed++ })
        val first = shownPopup()
        val amount = first.findViewById<TextView>(R.id.tv_amount).text as Spanned
        assertEquals("1.00元", amount.toString())
        // The amount "1.00元" has five characters, so the single AbsoluteSizeSpan starts at index 4
        // and covers only the unit.
        assertEquals(amount.length - 1, amount.getSpanStart(amount.getSpans(0, amount.length, AbsoluteSizeSpan::class.java).single()))
        assertNotNull(first.findViewById<View>(R.id.btn_withdraw).animation)
        tap(first.findViewById(R.id.btn_withdraw))
        // The backend refuses this user's payout, and the dialog stays open after the failure
        // toast.
        awaitMain { ShadowToast.showedToast("支付宝打款失败，请重试") }
        assertTrue(first.isShow)
        (first.findViewById<View>(R.id.btn_withdraw).parent.parent as ViewGroup).getChildAt(1).performClick()
        assertFalse(first.isShow)
        assertEquals(1, closed)

        UserManager.login("walk-2", "乙")
        // A new user with the sign-in flag on must bind the account before any payout.
        config.setIs_show_zfb_sign_in(true)
        val toasts = ShadowToast.shownToastCount()
        TargetWithdrawDialog.show(activity, { withdrawn += it }, { closed++ })
        val second = shownPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(toasts, ShadowToast.shownToastCount()) // the last failure is not heard again
        tap(second.findViewById(R.id.btn_withdraw))
        // With no answer queued, AuthClient's sign-in fails and no withdrawal is made.
        assertEquals("未授权成功，提现失败", ShadowToast.getTextOfLatestToast())
        // Queues a successful sign-in, which also clears the config flag.
        AuthClient.setNextAnswer(true)
        tap(second.findViewById(R.id.btn_withdraw))
        assertTrue(ShadowToast.showedToast("绑定支付宝成功"))
        assertFalse(config.isIs_show_zfb_sign_in)
        awaitMain { !second.isShow }
        assertEquals("支付宝成功打款1.00元", ShadowToast.getTextOfLatestToast())
        // A successful payout closes the dialog, shows the paid amount and sets rta_is_tx.
        assertTrue(config.isRta_is_tx)
        // a new dialog does not hear the last success
        TargetWithdrawDialog.show(activity, { withdrawn += it }, { closed++ })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownPopup().isShow)
        // Only the successful payout reached the withdrawn callback, once, with its amount as
        // text.
        assertEquals(listOf("1.00"), withdrawn)
    }

    /**
     * Builds seven days with gold n * 10, day 3 marked as today, and the given jlsp_num on every
     * day.
     */
    private fun calendar(jlsp: Int) = SignInDataHomeBean().apply {
        daily_gold = (1..7).map { n -> SignInDataHomeBean.DailyGold().apply { day = n; gold = n * 10; is_today = n == 3; jlsp_num = jlsp } }
    }

    @Test
    fun signInCalendarMarksTodayTogglesTheReminderAndSignsIn() {
        val signed = mutableListOf<Int>()
        var closed = 0
        val data = calendar(1)
        val dialog = KNewSignInTaskDialog(activity, data, { signed += it.day }, { closed++ }).apply { show() }
        val grid = dialog.findViewById<RecyclerView>(R.id.signInRv)
        // Only the seventh cell uses view type 1.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 1), (0 until 7).map { grid.adapter!!.getItemViewType(it) })
        // The dialog copies today's day number into each item's today field.
        assertTrue(data.daily_gold.all { it.today == 3 })
        val button = dialog.findViewById<ImageView>(R.id.signInBtn)
        // A nonzero jlsp_num selects the ad button image.
        assertEquals(R.mipmap.sign_in_dialog_pic_btn_ad, shadowOf(button.drawable).createdFromResId)

        val switch = dialog.findViewById<com.garrilix.walk.widget.SmallTrackSwitch>(R.id.reminder_sign_switch)
        assertFalse(switch.isChecked)
        switch.performClick()
        // The switch state and the reminder stored by SignInHelper change together.
        assertTrue(switch.isChecked && SignInHelper.isRemindEnabled(activity))
        switch.performClick()
        assertFalse(switch.isChecked || SignInHelper.isRemindEnabled(activity))

        button.performClick()
        // The button hands back today's item, day 3, and closes the dialog.
        assertEquals(listOf(3), signed)
        assertFalse(dialog.isShow)

        val plain = KNewSignInTaskDialog(activity, calendar(0), { signed += it.day }, { closed++ }).apply { show() }
        // With jlsp_num 0, the plain button image is shown.
        assertEquals(R.mipmap.sign_in_dialog_pic_btn, shadowOf(plain.findViewById<ImageView>(R.id.signInBtn).drawable).createdFromResId)
        plain.findViewById<View>(R.id.closeIv).performClick()
        assertEquals(1, closed)
        assertFalse(plain.isShow)
    }

    @Test
    fun withdrawSuccessOffersTheReminderOnceThenCloses() {
        val codes = mutableListOf<Int>()
        // Type 2 selects the tx_icon_zfb_blue top image, and type 1 below selects
        // dialog_icon_wechat_top.
        val alipay = KNewTxSuccessDialog(activity, WithdrawResult("0.30", 2, true)) { codes += it }.apply { show() }
        assertEquals(R.mipmap.tx_icon_zfb_blue, shadowOf(alipay.findViewById<ImageView>(R.id.topIv).drawable).createdFromResId)
        assertEquals("+0.30", alipay.findViewById<TextView>(R.id.moneyTv).text.toString())
        assertEquals(View.GONE, alipay.findViewById<View>(R.id.adContainerFly).visibility)
        val submit = alipay.findViewById<TextView>(R.id.submitBtnTv)
        assertEquals("提醒我明日签到", submit.text.toString())
        // The first tap turns the reminder on and relabels the button without closing. The second
        // tap closes.
        submit.performClick()
        assertTrue(SignInHelper.isRemindEnabled(activity))
        assertEquals("继续赚钱", submit.text.toString())
        assertTrue(alipay.isShow)
        submit.performClick()
        assertFalse(alipay.isShow)

        val wechat = KNewTxSuccessDialog(activity, WithdrawResult("0.30", 1, true)) { codes += it }.apply { show() }
        assertEquals(R.mipmap.dialog_icon_wechat_top, shadowOf(wechat.findViewById<ImageView>(R.id.topIv).drawable).createdFromResId)
        // The reminder is still on from the dialog above, so this one opens with the continue
        // label.
        assertEquals("继续赚钱", wechat.findViewById<TextView>(R.id.submitBtnTv).text.toString())
        wechat.findViewById<View>(R.id.close_btn).performClick()
        assertFalse(wechat.isShow)
        // Each close reports code 0.
        assertEquals(listOf(0, 0), codes)
    }
}
