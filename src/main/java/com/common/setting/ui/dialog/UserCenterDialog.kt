/*
 * Side drawer for the user center. On create it binds the layout and asks the shared
 * SettingViewModel for settings. In the callback it caches two text values, loads the avatar,
 * shows the nickname and passes three item lists to SettingListHelper.
 */
package com.common.setting.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.common.setting.R
import com.common.setting.databinding.DialogUserCenterBinding
import com.common.setting.ui.viewmodel.SettingViewModel
import com.common.setting.uitls.SettingListHelper
import com.lxj.xpopup.core.DrawerPopupView
import unnamed.ImageLoader
import unnamed.SpCache
import unnamed.UserManager

@SuppressLint("ViewConstructor")
class UserCenterDialog(context: Context) : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_user_center

    private lateinit var binding: DialogUserCenterBinding
    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // This must run before initData, because the load callback writes into binding.
        binding = DataBindingUtil.bind(popupImplView)!!
        initData()
    }


    private fun initData() {
        viewModel.loadSettings { settingBean ->
            SpCache.putString("第三方SDK列表", settingBean?.sdkList ?: "")
            SpCache.putString("注销", settingBean?.cancelText ?: "")
            ImageLoader.loadAvatar(activity, settingBean?.avatarUrl ?: "", binding.clUser.ivAvatar)
            binding.clUser.tvName.text = "用户：${UserManager.getUser().nickname}"
            // Every middle item is marked checked before the lists are bound.
            settingBean?.items?.forEach {
                it.checked = true
            }
            val top = settingBean?.topItems ?: emptyList()
            val middle = settingBean?.items ?: emptyList()
            val bottom = settingBean?.bottomItems ?: emptyList()
            SettingListHelper.bind(fragment, activity, binding.rclData, top, middle, bottom)
        }
    }


    companion object {
        /**
         * Because it is held in the companion, one SettingViewModel is created on first use and
         * shared by every dialog.
         */
        private val viewModel: SettingViewModel by lazy {
            SettingViewModel()
        }
    }
}
