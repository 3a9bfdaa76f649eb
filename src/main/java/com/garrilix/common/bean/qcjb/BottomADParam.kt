package com.garrilix.common.bean.qcjb

/** An ad slot at a popup's bottom: shown or not, the place it is in, and its ad id. */
class BottomADParam(val isShow: Boolean, val position: String, val adId: String)
