package unnamed

/** Progress of a speed test: percent done and speed. */
interface SpeedCallback {
    fun onProgress(percent: Long, speed: Long)

    fun onFinished(percent: Long, speed: Long)
}
