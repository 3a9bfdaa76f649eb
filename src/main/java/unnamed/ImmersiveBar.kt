package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Lays the activity out under a transparent status bar. */
object ImmersiveBar {
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
