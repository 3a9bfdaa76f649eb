/*
 * Downloads images on one background thread, decodes them, and posts each bitmap to the main
 * thread to be set on its view.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

/** Loads images from their URLs into ImageViews; a blank URL loads nothing. */
object ImageLoader {
    /**
     * With a single worker thread, loads run one after another in the order they were requested.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun loadIcon(context: Context?, url: String, imageView: ImageView) = load(url, imageView)

    fun loadAvatar(context: Context?, url: String, imageView: ImageView) = load(url, imageView)

    private fun load(url: String, imageView: ImageView) {
        if (url.isBlank()) return
        executor.execute {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Logger.log("ImageLoader", "load $url failed: ${e.message}")
                null
            }
            if (bitmap != null) main.post { imageView.setImageBitmap(bitmap) }
        }
    }
}
