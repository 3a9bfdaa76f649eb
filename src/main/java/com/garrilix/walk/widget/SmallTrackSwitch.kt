package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch whose listener hears only the user's taps, with the new state before the switch
 * moves; setting isChecked from code tells the listener nothing.
 */
class SmallTrackSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    private var listener: OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun toggle() {
        listener?.onCheckedChanged(this, !isChecked)
        isChecked = !isChecked
    }
}
