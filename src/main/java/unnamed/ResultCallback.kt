package unnamed

import com.garrilix.common.bean.RequestFailModel

/** Hands a request's result to the given functions. */
class ResultCallback<T>(
    onSuccess: (T) -> Unit,
    onError: (RequestFailModel) -> Unit,
) {
    private val success = onSuccess
    private val failure = onError

    fun onSuccess(data: T, code: Int) = success(data)

    fun onError(errMsg: String?, code: Int) = failure(RequestFailModel(errMsg, code))
}
