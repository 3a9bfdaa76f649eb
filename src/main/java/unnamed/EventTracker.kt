package unnamed

import android.content.Context

/** Analytics: events go to the log. */
class EventTracker private constructor() {
    fun track(context: Context, event: String) = Logger.log("EventTracker", event)

    companion object {
        private val instance = EventTracker()

        fun getInstance() = instance
    }
}
