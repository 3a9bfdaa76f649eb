package unnamed

import android.app.Activity
import android.content.Intent
import com.garrilix.common.app.App
import com.weldeza.home.health.activity.ToolGuideActivity
import com.weldeza.home.health.activity.ToolHuaWeiMainActivity

/**
 * Opens the activity whose @Route path is given, with an explicit Intent. @Route is not kept at
 * run time, so the paths are listed here.
 */
object RouteNavigator {
    private val routes: Map<String, Class<out Activity>> = mapOf(
        "/library_mvvm/ToolGuideActivity" to ToolGuideActivity::class.java,
        "/library_mvvm/ToolHuaWeiMainActivity" to ToolHuaWeiMainActivity::class.java,
    )

    fun navigate(path: String) {
        val target = routes[path] ?: run {
            Logger.log("RouteNavigator", "no activity for $path")
            return
        }
        App.mApp.startActivity(Intent(App.mApp, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
