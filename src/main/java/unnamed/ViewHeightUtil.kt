/*
 * Sets a view's height by reassigning its current layout params.
 */
package unnamed

import android.view.View

object ViewHeightUtil {
    fun setHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }
}
