/*
 * Creates XPopup dialogs with a shared look: scale-and-fade animation, dark theme and no shadow
 * background. createBuilder returns a configured builder for callers to add content to.
 * showConfirmDialog builds and shows a ConfirmDialog itself and tracks it in currentDialog, so a
 * new confirm dialog dismisses the previous one if that one is still showing.
 */
package com.garrilix.common.utils

import android.content.Context
import com.garrilix.common.app.App
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import unnamed.StatusBarUtils

object DialogUtils {
    /**
     * Set only by showConfirmDialog, it holds the last confirm dialog shown.
     */
    private var currentDialog: BasePopupView? = null

    fun createBuilder(context: Context): XPopup.Builder {
        return XPopup.Builder(context).apply {
        popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        hasShadowBg(false)
        // Keeps the popup instance after dismiss, so the same view can be shown again.
        isDestroyOnDismiss(false)
        isDarkTheme(true)
        hasStatusBarShadow(false)
        isRequestFocus(false)
        // Touching outside the dialog does not close it.
        dismissOnTouchOutside(false)
        }
    }

    /** A dialog's height: the screen below the status bar. */
    fun getDialogHeight(context: Context): Int =
        ScreenUtils.getScreenHeight(context) - StatusBarUtils.getStatusBarHeight(context)

    /**
     * Default texts come from the App string resources. Null listeners are wrapped in lambdas that
     * do nothing, so ConfirmDialog always receives non-null callbacks.
     */
    fun showConfirmDialog(
        context: Context,
        titleText: String = App.mApp.getString(com.garrilix.common.R.string.title),
        cancelText: String = App.mApp.getString(com.garrilix.common.R.string.cancel),
        confirmText: String = App.mApp.getString(com.garrilix.common.R.string.confirm),
        cancelListener: (() -> Unit)? = null,
        confirmListener: (() -> Unit)? = null
    ): BasePopupView {
        // 弹窗重复显示 取消上一个
        if (currentDialog != null && currentDialog!!.isShow) {
            currentDialog?.dismiss()
        }
        val builder = XPopup.Builder(context)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.hasShadowBg(false)
        builder.isDarkTheme(true)
        val custom = com.garrilix.common.dialog.ConfirmDialog(
            context, titleText, cancelText, confirmText,
            { cancelListener?.invoke() },
            { confirmListener?.invoke() }
        )
        builder.asCustom(custom)

        // Recorded before showing, so the next call can find and dismiss it.
        currentDialog = custom
        custom.show()
        return custom
    }


}
