/*
 * Asks the user to allow a system-settings change. show returns a separate confirm popup built
 * with XPopup. Its confirm button calls dismiss and then confirmAction, and its cancel button has
 * no listener.
 */
package com.common.setting.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.common.setting.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class SettingPermissionDialog(
    context: Context, private val confirmAction: () -> Unit
) : CenterPopupView(context) {

    override fun show(): BasePopupView {
        return XPopup.Builder(context)
            .asConfirm("提示", "是否同意修改系统设置？需要开启相关权限", "取消", "开启", {
                dismiss()
                confirmAction.invoke()
            }, null, false, R.layout.dialog_log_out_tips).show()
    }
}
