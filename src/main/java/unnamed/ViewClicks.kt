package unnamed

import android.view.View
import com.garrilix.common.utils.ClickUtils

/** A click listener that drops taps that follow the last one too closely. */
fun View.singleClick(action: (View) -> Unit) {
    setOnClickListener { if (ClickUtils.isSingleClick()) action(it) }
}
