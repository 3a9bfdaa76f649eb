/*
 * Shows a confirm popup from a custom layout that neither the back key nor an outside tap can
 * close; confirming dismisses it and then runs the callback.
 */
package com.garrilix.jxcd.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.common.setting.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(
    context: FragmentActivity, private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    /**
     * Builds and shows a separate confirm popup instead of this view; the true argument hides the
     * cancel button.
     */
    override fun show(): BasePopupView = XPopup.Builder(context).dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asConfirm(
            "注销成功", "", "", "", {
                // dismiss() here resolves to this class, not to the popup built above.
                dismiss()
                confirmCallback.invoke()
            }, null, true, R.layout.dialog_log_out_success
        ).apply {
            show()
        }
}
