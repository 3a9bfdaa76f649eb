package unnamed

import android.app.Activity
import alipay.AuthClient

/** Hears how the Alipay sign-in ended. */
interface AlipayAuthListener {
    fun onAlipayBindSuccess()

    fun onAuthFail(errorMsg: String)
}

/** Starts the Alipay sign-in and tells [listener] how it ended. */
class AlipayAuthHelper(private val activity: Activity, private val listener: AlipayAuthListener) {
    fun startAlipaySignIn() {
        AuthClient.auth(activity) { success, message ->
            if (success) listener.onAlipayBindSuccess() else listener.onAuthFail(message)
        }
    }
}
