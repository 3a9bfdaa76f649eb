/*
 * Sets a drawable resource on an image view, and does nothing when the context is null.
 */
package unnamed

import android.content.Context
import android.widget.ImageView

/** Shows a guide page's image. */
object GuideImageLoader {
    fun loadImage(context: Context?, resId: Int, imageView: ImageView) {
        if (context == null) return
        imageView.setImageResource(resId)
    }
}
