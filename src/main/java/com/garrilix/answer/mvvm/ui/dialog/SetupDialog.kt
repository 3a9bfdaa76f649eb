/*
 * Settings popup that toggles the answer-screen music and opens the activity rules page. The music
 * flag is stored in SpCache under KEY_OPEN_ANSWER_MUSIC and defaults to true when unset. onCreate
 * shows the flag through the layout's musicOn. Each toggle flips the stored value and tells the
 * caller's MusicListener to play or stop.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSetupBinding
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.helper.ToastHelper
import unnamed.SpCache

@SuppressLint("ViewConstructor")
class SetupDialog(
    context: Context,
    private val listener: MusicListener,
    private val viewModel: AnswerHomeViewModel,
) : BaseCenterPopupView(context) {

    private var binding: DialogSetupBinding? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_setup
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.click = ClickHandler()
        // Because the default is true, music counts as on until the user first turns it off.
        binding?.musicOn = SpCache.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
    }


    inner class ClickHandler {
        fun onCancel() {
            dismiss()
        }

        fun onMusicToggle() {
            binding?.let {
                // The state is re-read from SpCache rather than from musicOn, so the stored flag
                // decides. For example, stored true becomes false, musicOn becomes false and
                // stopMusic is called.
                val wasOn: Boolean = SpCache.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
                it.musicOn = !wasOn
                // 开启或者关闭音乐
                SpCache.putBoolean("KEY_OPEN_ANSWER_MUSIC", !wasOn)
                if (!wasOn) { // 开启音乐
                    listener.playMusic()
                } else {
                    listener.stopMusic()
                }
            }
        }

        fun onRulesClick() {
            // The dialog is dismissed before the link is checked, so it closes even when only the
            // no-link toast follows.
            dismiss()
            val rulesLink = viewModel.answerHome.value?.data?.ctivity_rules_link
            // TextUtils.isEmpty covers both a null link, as when home data is absent, and an empty
            // one.
            if (!TextUtils.isEmpty(rulesLink)) {
                val intent = Intent(this@SetupDialog.context, WebActivity::class.java)
                intent.putExtras(bundleOf(
                    Pair("web_url", rulesLink),
                    Pair("web_titlebar_bg_is_alpha", true)
                ))
                this@SetupDialog.context.startActivity(intent)
            } else {
                ToastHelper.showToast("暂无链接")
            }
        }
    }

    // 事件 监听, 通知 是否开启音乐
    interface MusicListener {

        /**
         * Called right after the stored flag is switched on.
         */
        fun playMusic()

        /**
         * Called right after the stored flag is switched off.
         */
        fun stopMusic()
    }
}
