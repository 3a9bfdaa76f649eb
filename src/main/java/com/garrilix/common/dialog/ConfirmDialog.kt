/*
 * Fills the dialog_confirm popup in onCreate, once its views exist, with the title and button
 * texts passed to the constructor, and wires each button to its action. The action runs while the
 * popup is still showing, before dismiss.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.core.CenterPopupView

/** A title with cancel and confirm buttons; each button runs its action, then closes. */
@SuppressLint("ViewConstructor")
class ConfirmDialog(
    context: Context,
    private val titleText: String,
    private val cancelText: String,
    private val confirmText: String,
    private val cancelAction: () -> Unit,
    private val confirmAction: () -> Unit,
) : CenterPopupView(context) {
    /**
     * The popup's content comes from this layout, which must hold tv_title, tv_cancel and
     * tv_confirm.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = titleText
        findViewById<TextView>(R.id.tv_cancel).apply {
            text = cancelText
            setOnClickListener { cancelAction(); dismiss() }
        }
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = confirmText
            setOnClickListener { confirmAction(); dismiss() }
        }
    }
}
