package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.NetworkClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The answer home screen's data, loaded from the backend when the view model is created. */
class AnswerHomeViewModel : BaseViewModel() {
    /** The answer home data: the bound withdraw ways and the rules link. */
    class AnswerHome(val data: Data?) {
        class Data(val bind_wx: Boolean = false, val bind_ali: Boolean = false, val ctivity_rules_link: String? = null)
    }

    val answerHome = MutableLiveData<AnswerHome>()

    init {
        NetworkClient.create(this).post<AnswerHome.Data>("api/answer/home", emptyMap(), AnswerHome.Data::class.java,
            { data, _, _ -> answerHome.value = AnswerHome(data) }, { _, _ -> })
    }
}
