package com.common.setting.ui.viewmodel

import com.garrilix.common.network.NetworkClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SettingBean

/** Loads the user center's settings from the backend. */
class SettingViewModel : BaseViewModel() {
    /** Hands the settings, or null when they could not be had, to [callback] on the main thread. */
    fun loadSettings(callback: (SettingBean?) -> Unit) {
        NetworkClient.create(this).post<SettingBean>("api/setting/list", emptyMap(), SettingBean::class.java,
            { data, _, _ -> callback(data) }, { _, _ -> callback(null) })
    }
}
