package com.garrilix.mvvm.music

import android.os.Binder

/** Holds the background music player that screens pause or resume. */
class MusicManager private constructor() {
    private val binder = MusicBinder()

    fun getBinder(): MusicBinder? = binder

    /** The player: playing or paused. */
    class MusicBinder : Binder() {
        var isPlaying = false
            private set

        fun play() {
            isPlaying = true
        }

        fun pause() {
            isPlaying = false
        }
    }

    companion object {
        val instance by lazy { MusicManager() }
    }
}
