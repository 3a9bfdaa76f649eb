package com.weldeza.home.health.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** A guide page's view model. */
class ToolGuideViewModel : BaseViewModel() {
    /** True on the last page, which shows the button to the main screen. */
    val isLastPage = MutableLiveData(false)
}
