/*
 * Shows a daily sign-in popup with a grid of reward days, a reminder switch and a sign-in button.
 * onCreate starts the switch from the stored reminder setting. It then finds today's entry in
 * daily_gold, tells every entry which day is today and marks the last entry with item type 1
 * before handing the list to the adapter. The button image depends on whether today's entry has a
 * positive jlsp_num. Tapping sign-in passes today's entry to onSignInCallback and dismisses, and
 * tapping close calls onCloseCallback and dismisses.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.AppHelper
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.bean.walk.SignInDataHomeBean.DailyGold
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.SignInTaskNewAdapter
import com.garrilix.walk.utils.SignInHelper
import com.garrilix.walk.widget.SmallTrackSwitch

import unnamed.DensityUtil
import unnamed.EventTracker

/**
 * 新版签到弹窗
 */
@SuppressLint("ViewConstructor")
class KNewSignInTaskDialog(
    private val activity: Activity,
    private val signInData: SignInDataHomeBean,
    private val onSignInCallback: (DailyGold) -> Unit,
    private val onCloseCallback: () -> Unit,
) : BaseCenterPopupView(activity) {

    private val itemAdapter by lazy { SignInTaskNewAdapter() }

    /**
     * Set in onCreate only when some entry reports is_today. It stays null otherwise, which makes
     * the sign-in button do nothing.
     */
    private var todayGold: DailyGold? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_sign_in_task_k
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<SmallTrackSwitch>(R.id.reminder_sign_switch)?.let { sw ->
            sw.setShowText(false)
            sw.setChecked(SignInHelper.isRemindEnabled(activity))
            sw.setOnCheckedChangeListener { view, isChecked ->
                onRemindChanged(sw, view, isChecked)
            }
        }

        findViewById<RecyclerView>(R.id.signInRv)?.let { rv ->
            rv.addItemDecoration(GridSpacingItemDecoration(4, DensityUtil.dp2px(4f), DensityUtil.dp2px(10f), false))
            rv.adapter = itemAdapter
        }

        // If no entry matches, todayDay stays 0, and that 0 is still passed to every setToday. If
        // several entries match, the last one wins.
        var todayDay = 0
        if (!signInData.daily_gold.isEmpty()){
            signInData.daily_gold.forEach {
                if (it.is_today()) {
                    todayDay = it.day
                    todayGold = it
                }
            }
            signInData.daily_gold.forEach {
                it.setToday(todayDay)
            }
            // The emptiness check above keeps this index from being -1. With 7 entries, index 6
            // gets item type 1.
            signInData.daily_gold[signInData.daily_gold.size - 1].setItemType(1)
            itemAdapter.setList(signInData.daily_gold)
        }

        findViewById<ImageView>(R.id.closeIv)?.let {
            it.setOnClickListener { v -> onCloseClick(v)}
        }

        findViewById<ImageView>(R.id.signInBtn)?.let {
            val signInBtnAnim = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
            it.animation = signInBtnAnim

            // A null todayGold counts as 0, so the plain button image is shown.
            if ((todayGold?.jlsp_num ?: 0) > 0) {
                it.setImageResource(R.mipmap.sign_in_dialog_pic_btn_ad)
            } else {
                it.setImageResource(R.mipmap.sign_in_dialog_pic_btn)
            }
            it.setOnClickListener { v -> onSignClick(v) }
        }
    }

    private fun onRemindChanged(
        sts: SmallTrackSwitch,
        view: CompoundButton?,
        isChecked: Boolean
    ) {
        // Acts only when the switch disagrees with the stored setting, so a change that matches
        // the current setting writes nothing and logs nothing.
        if (isChecked != SignInHelper.isRemindEnabled(activity)) {
            if (isChecked) {
                EventTracker.getInstance().track(AppHelper.app, "homepg_signbegin_click")
            }
            SignInHelper().setRemind(39321, activity, isChecked)
            sts.isChecked = isChecked.not()
        }
    }

    private fun onCloseClick(view: View) {
        onCloseCallback.invoke()
        dismiss()
    }

    /**
     * Does nothing when there is no today entry or it no longer reports is_today. Otherwise the
     * callback runs before dismiss.
     */
    private fun onSignClick(view: View) {
        todayGold?.let { gold ->
            if (!gold.is_today()) return
            EventTracker.getInstance().track(activity, "homepage_sign_click")
            onSignInCallback.invoke(gold)
            dismiss()
        }
    }

}
