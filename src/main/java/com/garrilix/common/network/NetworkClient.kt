package com.garrilix.common.network

import android.os.Handler
import android.os.Looper
import com.garrilix.common.R
import com.garrilix.common.app.App
import com.garrilix.common.bean.QueryIPBean
import com.garrilix.common.bean.ccy.AnswerResultBean
import com.garrilix.common.utils.LoginUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import unnamed.ResultCallback
import unnamed.UserManager
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * The app's backend: each call POSTs its parameters as JSON, with the user's token, to the base URL
 * (string api_base_url) plus its path. Every answer is {"code":200,"msg":"…","data":…}; another code, or no answer,
 * goes to the error path. Results reach the main thread.
 */
class NetworkClient(private val owner: Any? = null) {

    fun queryIp(ip: String?, callback: ResultCallback<QueryIPBean>) =
        post<QueryIPBean>("api/ip/query", mapOf("ip" to ip), QueryIPBean::class.java,
            { data, code, _ -> callback.onSuccess(data, code) }, callback::onError)

    /** Hears how an answer submit ended. */
    interface AnswerCallback<T> {
        fun onError(userLogged: Boolean, errorId: Int, errMsg: String?)

        fun onSuccess(successData: T, code: Int, msg: String?)
    }

    fun postAnswer(userId: String?, cardId: String?, time: String?, callback: AnswerCallback<AnswerResultBean>) =
        post("api/answer/submit", mapOf("user_id" to userId, "card_id" to cardId, "time" to time),
            AnswerResultBean::class.java, callback::onSuccess) { msg, code -> callback.onError(LoginUtil.isLogin(), code, msg) }

    /** Sends [params] to [path]; [type] is the type of the answer's data. */
    fun <T> post(
        path: String,
        params: Map<String, Any?>,
        type: Type,
        onSuccess: (T, Int, String?) -> Unit,
        onError: (String?, Int) -> Unit,
    ) {
        val url = App.mApp.getString(R.string.api_base_url) + path
        executor.execute {
            val answer = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = TIMEOUT_MILLIS
                connection.readTimeout = TIMEOUT_MILLIS
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.setRequestProperty("token", UserManager.getUser().token)
                connection.outputStream.use { it.write(gson.toJson(params).toByteArray()) }
                connection.inputStream.use { gson.fromJson(it.reader(), JsonObject::class.java) }
            } catch (e: Exception) {
                null
            }
            main.post {
                when {
                    answer == null -> onError("网络连接失败", -1)
                    answer["code"].asInt != 200 -> onError(answer["msg"]?.asString, answer["code"].asInt)
                    else -> onSuccess(gson.fromJson<T>(answer["data"], type), 200, answer["msg"]?.asString)
                }
            }
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 10_000
        private val gson = Gson()
        private val executor = Executors.newCachedThreadPool()
        private val main = Handler(Looper.getMainLooper())

        /** A client for [owner], the view model or screen that asks. */
        @JvmStatic
        fun create(owner: Any?) = NetworkClient(owner)
    }
}
