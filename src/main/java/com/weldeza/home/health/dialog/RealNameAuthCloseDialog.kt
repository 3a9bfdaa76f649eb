/*
 * A centered XPopup dialog that dims its window, binds its layout through data binding and wires
 * three clickable views. Every tap dismisses the popup. Only the underlined ensureCloseTv also
 * reports code 0 to the callback the caller supplies.
 */
package com.weldeza.home.health.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weldeza.home.R
import com.weldeza.home.databinding.DialogRealNameAuthCloseBinding
import me.hgj.jetpackmvvm.base.Ktx

@SuppressLint("ViewConstructor")
class RealNameAuthCloseDialog(
    activity: Activity,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_name_auth_close
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(Ktx.app)
    }

    override fun onShow() {
        super.onShow()
        val layoutParams = popupContentView.layoutParams
        // The height is the ScreenUtils screen height plus 100 px. It is set after super.onShow()
        // so it replaces whatever height XPopup applied. For example, a 2340 px screen gives 2440.
        layoutParams.height = ScreenUtils.getScreenHeight(Ktx.app) + 100
        popupContentView.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // This block runs only when ع is non-null. dimAmount 0.7 has an effect only together with
        // the FLAG_DIM_BEHIND flag added below.
        ع?.apply {
            val attributes = window?.attributes!!.apply {
                dimAmount = .7f
            }
            window?.attributes = attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The binding is nullable, so listeners are wired only when bind returns one.
        val binding: DialogRealNameAuthCloseBinding? = DataBindingUtil.bind<DialogRealNameAuthCloseBinding>(ጨ)
        binding?.apply {
            // The flags are assigned rather than OR-ed, so the underline flag is the only one left
            // on this TextView's paint.
            ensureCloseTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            closeIv.setOnClickListener { onCloseClicked(view = it) }
            ensureBtn.setOnClickListener { onEnsureClicked(view = it) }
            ensureCloseTv.setOnClickListener { onConfirmClicked(view = it) }
        }
    }

    /**
     * The popup is dismissed first and then the callback receives 0. This is the only path in this
     * dialog that notifies the caller.
     */
    private fun onConfirmClicked(view: View) {
        dismiss()
        callback(0)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * closeIv and ensureBtn both only dismiss, so the caller gets no callback from either of them.
     */
    private fun onEnsureClicked(view: View) {
        dismiss()
    }

}
