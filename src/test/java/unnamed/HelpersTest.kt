/*
 * Robolectric tests of assorted helpers: ad-id lookup from the saved config, the test-ad switch
 * and the old-user flag, resetting a buffer, reporting app bar offsets, and the attribute indexes
 * of a shape edit text. They reach private fields and methods through reflection, and load a class
 * a second time to prove that a config survives a fresh load.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garrilix.common.bean.AdIdConfigBean
import com.google.android.material.appbar.AppBarLayout
import com.hjq.shape.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun adIdsComeFromTheTestIdsTheSavedConfigOrTheDefaults() {
        // An empty id list falls back to placeholder ids. isRewardIdEmpty is still true even
        // though getXrhlRewardId returns a placeholder.
        AdIdConfigUtils.saveAdConfig(AdIdConfigBean(AdIdConfigBean.AidList()))
        assertEquals("YOUR_SPLASH_AD_ID", AdIdConfigUtils.getSplashId())
        assertEquals("YOUR_REWARD_AD_ID", AdIdConfigUtils.getXrhlRewardId())
        assertTrue(AdIdConfigUtils.isRewardIdEmpty())

        AdIdConfigUtils.saveAdConfig(AdIdConfigBean(AdIdConfigBean.AidList(
            splash_id = "s", cqp_hj_id = "h", reward_id = "r", feed_id = "f")))
        // The banner id and the feed alias both come from feed_id.
        assertEquals(listOf("s", "h", "r", "f", "f"), listOf(AdIdConfigUtils.getSplashId(), AdIdConfigUtils.getCqpHjId(),
            AdIdConfigUtils.getXrhlRewardId(), AdIdConfigUtils.getBannerId(), AdIdConfigUtils.getFeedIdAlias()))
        assertFalse(AdIdConfigUtils.isRewardIdEmpty())

        // a fresh load of the class restores the saved config
        val name = AdIdConfigUtils::class.java.name
        // Defines AdIdConfigUtils again from its own bytes so that its static setup runs anew,
        // while every other class comes from the parent. findLoadedClass stops the class being
        // defined twice.
        val fresh = object : ClassLoader(AdIdConfigUtils::class.java.classLoader) {
            override fun loadClass(className: String, resolve: Boolean): Class<*> =
                if (className != name) super.loadClass(className, resolve)
                else findLoadedClass(className) ?: parent.getResourceAsStream(className.replace('.', '/') + ".class")!!
                    .readBytes().let { defineClass(className, it, 0, it.size) }
        }.loadClass(name)
        // The null receiver requires getSplashId to be static on the freshly loaded class.
        assertEquals("s", fresh.getMethod("getSplashId").invoke(null))

        // With test ads on, the splash and banner ids become empty and the cqp_hj id is unchanged.
        // The flag sits on a shared config, so it is set back to false.
        AppConfigHolder.appConfig.isUseTestAd = true
        assertEquals(listOf("", "h", ""), listOf(AdIdConfigUtils.getSplashId(), AdIdConfigUtils.getCqpHjId(), AdIdConfigUtils.getBannerId()))
        AppConfigHolder.appConfig.isUseTestAd = false

        // The old-user answer follows the KEY_IS_OLD_USER boolean in SpCache.
        assertFalse(AdIdConfigUtils.isOldUser())
        SpCache.putBoolean("KEY_IS_OLD_USER", true)
        assertTrue(AdIdConfigUtils.isOldUser())
    }

    @Test
    fun resetEmptiesTheBuffer() {
        val resetter = CacheResetter()
        // cursor and buffer are private to ResettableBase, so they are set and read through
        // reflection.
        val cursor = ResettableBase::class.java.getDeclaredField("cursor").apply { isAccessible = true }
        val buffer = ResettableBase::class.java.getDeclaredField("buffer").apply { isAccessible = true }
        cursor.setInt(resetter, 5)
        buffer.set(resetter, ByteArray(3))
        resetter.reset()
        assertEquals(0, cursor.getInt(resetter))
        assertEquals(0, (buffer.get(resetter) as ByteArray).size)
    }

    @Test
    fun appBarOffsetsReportExpandedAndCollapsed() {
        val root = CoordinatorLayout(activity)
        // hostBar is never added to root. The reports come from offsets of bar inside root, so the
        // listener is attached to the bar found in the CoordinatorLayout.
        val hostBar = ToolbarHost.ToggleAppBarLayout(activity, null)
        val bar = AppBarLayout(activity)
        bar.addView(View(activity), AppBarLayout.LayoutParams(100, 100).apply { scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL })
        root.addView(bar, CoordinatorLayout.LayoutParams(100, 100))
        // The layout gives the bar a scroll range of 100, which the offsets below are measured
        // against.
        root.measure(0, 0); root.layout(0, 0, 100, 300)
        val reports = mutableListOf<Pair<Boolean, Boolean>>()
        CoordinatorAppBarHelper.bindAppBarOffsetListener(root, object : ToolbarHost {
            override fun getAppBar() = hostBar
        }) { expanded, collapsed -> reports += expanded to collapsed }
        val move = AppBarLayout::class.java.getDeclaredMethod("onOffsetChanged", Int::class.java).apply { isAccessible = true }
        // Offset 0 reports expanded, -50 reports neither, and -100, the full range, reports
        // collapsed.
        listOf(0, -50, -100).forEach { move.invoke(bar, it) }
        assertEquals(listOf(true to false, false to false, false to true), reports)

        // The host throws if asked for its bar, so for a view that is not a CoordinatorLayout the
        // helper must never call getAppBar.
        CoordinatorAppBarHelper.bindAppBarOffsetListener(View(activity), object : ToolbarHost {
            override fun getAppBar() = throw AssertionError("not a CoordinatorLayout")
        }) { _, _ -> }
    }

    @Test
    fun shapeEditTextIndexesReadTheirOwnAttributes() {
        val getters = ShapeIndexes::class.java.methods + StyleableIndexes::class.java.methods
        // The count holds only while the public methods of these two classes are exactly the index
        // getters.
        assertEquals(52, getters.size)
        for (getter in getters) {
            // Example: getRadiusIndex becomes "radius" and the attribute shape_radius, while
            // getShapeIndex becomes "shape" and the attribute shape.
            val key = getter.name.removePrefix("get").removeSuffix("Index").replaceFirstChar { it.lowercase() }
            val attr = if (key == "shape") "shape" else "shape_$key"
            val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr::class.java.getField(attr).getInt(null), "1").build()
            val values = activity.obtainStyledAttributes(attrs, R.styleable.ShapeEditText)
            assertTrue(attr, values.hasValue(getter.invoke(ShapeEditTextAttrs()) as Int))
            // hasValue at the getter's index, with exactly one value present, shows that the index
            // points at that attribute.
            assertEquals(attr, 1, values.indexCount)
            values.recycle()
        }
    }
}
