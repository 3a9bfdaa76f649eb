/*
 * Holds the query text and the last successful result for an IP lookup. requestQueryIP sends
 * queryInput's current value through NetworkClient. On success the response replaces queryResult
 * for observers. On failure a toast shows the error message only when it is non-empty, and
 * queryResult keeps its earlier value.
 */
package com.garrilix.wtll.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.QueryIPBean
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.NetworkClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

class IPQueryViewModel : BaseViewModel() {

    /**
     * Starts as an empty string, and the layout can edit it.
     */
    val queryInput = MutableLiveData("")
    val queryResult = MutableLiveData<QueryIPBean>()

    fun requestQueryIP() {
        NetworkClient.create(this).queryIp(
            queryInput.value,
            ResultCallback(
                onSuccess = { queryResult.value = it },
                onError = { it: RequestFailModel ->
                    if (!TextUtils.isEmpty(it.errMsg)) {
                        ToastHelper.showToast(it.errMsg)
                    }
                },
            ),
        )
    }
}
