/*
 * Writes each message to the Android log at debug level under its tag.
 */
package unnamed

import android.util.Log

/** The app's log. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
