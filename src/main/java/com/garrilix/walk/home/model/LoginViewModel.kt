package com.garrilix.walk.home.model

import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.NetworkClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.EventLiveData

class LoginViewModel : BaseViewModel() {
    /** The 1-yuan withdrawal's result: null when it failed; an observer hears only later ones. */
    val withdrawResult = EventLiveData<TargetWithdrawResultBean?>()

    /** Asks the backend for the 1-yuan withdrawal. */
    fun refresh() {
        NetworkClient.create(this).post<TargetWithdrawResultBean>("api/withdraw/target", emptyMap(),
            TargetWithdrawResultBean::class.java, { data, _, _ -> withdrawResult.value = data }, { _, _ -> withdrawResult.value = null })
    }
}
