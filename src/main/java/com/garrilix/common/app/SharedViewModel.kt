package com.garrilix.common.app

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.EventLiveData

/** Events that one screen sends to another. */
class SharedViewModel : BaseViewModel() {
    /** A main screen tab position to select. */
    val tabSelectEvent = EventLiveData<Int>()
}
