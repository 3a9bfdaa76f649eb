package com.garrilix.answer.mvvm.ui.dialog.base

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ads.AdLoader
import com.garrilix.common.bean.qcjb.BottomADParam

/** A centred popup with an ad slot at its bottom. */
open class BaseCenterPopup(context: Context) : BaseCenterPopupView(context) {
    /** Asks for an ad into [container]; the slot stays hidden unless one is filled. */
    fun loadAd(container: FrameLayout, param: BottomADParam) {
        container.visibility = View.GONE
        if (!param.isShow) return
        AdLoader.load(container, param.adId) { filled -> if (filled) container.visibility = View.VISIBLE }
    }
}
