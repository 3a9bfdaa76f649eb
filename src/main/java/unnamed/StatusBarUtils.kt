package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager

/** Status bar look, and its height for the views that stand in for it. */
object StatusBarUtils {
    @Suppress("DEPRECATION")
    fun setTranslucent(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /** Dark status bar icons, for light pages. */
    @Suppress("DEPRECATION")
    fun setLightStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
