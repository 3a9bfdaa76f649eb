package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {
    /** Inflates [layoutId] with [parent]'s layout params, not attached to it. */
    fun inflate(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
