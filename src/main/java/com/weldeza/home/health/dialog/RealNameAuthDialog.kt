/*
 * A full-screen XPopup form that collects a name and an ID number and reports each outcome through
 * one callback. Submit sends code 1 with the trimmed field texts, and close sends code 0 with two
 * empty strings. No method here calls dismiss, so the caller decides what happens on each code.
 * onCreate dims the window, writes the required-field labels and, one second later, sets the
 * soft-input mode to pan so the keyboard shifts the form instead of resizing it.
 */
package com.weldeza.home.health.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.weldeza.home.R
import com.weldeza.home.databinding.DialogRealNameAuthBinding
import me.hgj.jetpackmvvm.base.Ktx

@SuppressLint("ViewConstructor")
class RealNameAuthDialog(
    activity: Activity,
    private val callback: (Int, String, String) -> Unit
) : FullScreenPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_name_auth
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(Ktx.app)
    }

    /**
     * The width reads from the view's own context, while getMaxWidth passes the application
     * context. Both use ScreenUtils.getScreenWidth.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onShow() {
        super.onShow()

        val layoutParams = popupContentView.layoutParams
        // The height comes from DialogUtils.getDialogHeight. It is applied after super.onShow() so
        // it replaces the height XPopup set.
        layoutParams.height = DialogUtils.getDialogHeight(Ktx.app)
        popupContentView.layoutParams = layoutParams

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        ع?.apply {
            // softInputMode is set here and set again by applyAdjustPan after the 1000 ms delay
            // below.
            val attributes = window?.attributes!!.apply {
                dimAmount = .7f
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            }
            window?.attributes = attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding: DialogRealNameAuthBinding? = DataBindingUtil.bind(Ⴕ)
        binding?.apply {
            // Each label is HTML: a colored asterisk marking the field as required, then the label
            // text in a second color.
            nameLabelTv.text =
                Html.fromHtml("<font color='#F76C6C'>*</font><font color='#8E6343'>姓名：</font>")
            idLabelTv.text =
                Html.fromHtml("<font color='#F76C6C'>*</font><font color='#8E6343'>证件号：</font>")

            closeIv.setOnClickListener { onCloseClicked(view = it) }
            // The binding is passed explicitly so the submit handler reads both EditTexts from
            // this same binding.
            submitBtn.setOnClickListener { onSubmitClicked(binding = this, view = it) }
        }
        // The pan mode is applied a second time 1000 ms after onCreate, on top of the window
        // attribute set above.
        ጳ.postDelayed({
            applyAdjustPan()
        }, 1000)
    }

    private fun onSubmitClicked(binding: DialogRealNameAuthBinding, view: View) {
        // ClickUtils.isSingleClick filters rapid repeat taps, so a double tap reports only once.
        if (ClickUtils.isSingleClick()) {
            // The text is trimmed but not validated. Blank fields still reach the callback as
            // empty strings; for example, "  " becomes "".
            val name = binding.nameEt.text.toString().trim()
            val idCard = binding.idCardEt.text.toString().trim()
            callback(1, name, idCard)
        }
    }

    private fun onCloseClicked(view: View) {
        // Closing only reports code 0 with empty strings, so the caller must dismiss the popup.
        callback(0, "", "")
    }

    private fun applyAdjustPan() {
        ع.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }
}
