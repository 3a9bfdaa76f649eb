/*
 * Centred dialog that confirms withdrawal of the privacy agreement. It shows a subtitle naming the
 * app and reports the choice through confirmCallback, which the shown code calls only with true.
 */
package com.common.setting.ui.dialog

import android.content.Context
import android.widget.TextView
import com.common.setting.R
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView

class WithdrawPrivacyDialog(context: Context, private val confirmCallback: (Boolean) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_confirm
    override fun getPopupWidth(): Int = 0
    override fun getPopupHeight(): Int = 0


    override fun onCreate() {
        super.onCreate()
        // The app name comes from string resources, and the line break splits the text over two
        // lines.
        findViewById<TextView>(R.id.tv_sub_title).text = "如您撤回隐私协议，将无法体验\n ${context.getString(R.string.app_name)}的全部功能"

        // The cancel button carries out the withdrawal; the confirm button only closes the dialog.
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            // The callback runs before dismiss, so the dialog is still open while it runs.
            confirmCallback.invoke(true)
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
    }
}
