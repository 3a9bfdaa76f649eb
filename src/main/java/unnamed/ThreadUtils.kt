package unnamed

import android.os.Handler
import android.os.Looper

/** A piece of work for the main thread. */
interface MainTask {
    fun run()
}

/** Runs work on the main thread. */
object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnMain(task: MainTask) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post { task.run() }
    }

    fun runOnMainDelayed(task: MainTask, delayMillis: Long) {
        mainHandler.postDelayed({ task.run() }, delayMillis)
    }
}
