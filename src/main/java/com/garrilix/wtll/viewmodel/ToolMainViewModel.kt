/*
 * String LiveData for the flow summary, which starts at the same placeholders ToolMainFragment
 * shows when no data exists.
 */
package com.garrilix.wtll.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMainViewModel : BaseViewModel() {

    val usedFlow = MutableLiveData("--")
    val expireDate = MutableLiveData("--")
    val totalFlow = MutableLiveData("--")
    val usagePercent = MutableLiveData("0%")

}
