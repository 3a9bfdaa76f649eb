/*
 * Robolectric test of SetupDialog. It checks that the music switch stores KEY_OPEN_ANSWER_MUSIC
 * and calls the MusicListener, and that the rules entry opens ToolWebActivity with the link from
 * AnswerHomeViewModel. It also checks that the entry shows a toast when no link is loaded.
 */
package com.garrilix.answer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import backend.BackendServer
import com.common.web.activity.ToolWebActivity
import com.garrilix.answer.mvvm.ui.dialog.SetupDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import unnamed.SpCache

@RunWith(RobolectricTestRunner::class)
class SetupDialogTest {
    /**
     * findViewsWithText matches views whose text contains the given text, and single() fails the
     * test when there are no matches or several.
     */
    private fun View.withText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun musicIsStoredAndHeardAndRulesOpenTheLink() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = mutableListOf<String>()
        val music = object : SetupDialog.MusicListener {
            override fun playMusic() { heard += "play" }
            override fun stopMusic() { heard += "stop" }
        }
        val viewModel = AnswerHomeViewModel()
        val dialog = SetupDialog(activity, music, viewModel).apply { show() }
        shadowOf(Looper.getMainLooper()).idle()
        val switch = dialog.withText("背景音乐") as SwitchCompat
        // Nothing has been stored yet in this fresh run, and the switch starts on.
        assertTrue(switch.isChecked)
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each read passes the opposite of the expected value as its default, so the assertion
        // holds only if a value was really written.
        assertFalse(switch.isChecked || SpCache.getBoolean("KEY_OPEN_ANSWER_MUSIC", true))
        switch.performClick()
        assertTrue(SpCache.getBoolean("KEY_OPEN_ANSWER_MUSIC", false))
        // Turning the switch off calls stopMusic, and turning it back on calls playMusic, once
        // each.
        assertEquals(listOf("stop", "play"), heard)

        // Waits until the home data holding the rules link has loaded before tapping.
        awaitMain { viewModel.answerHome.value != null }
        dialog.withText("活动规则").performClick()
        // Tapping the rules entry dismisses the dialog before the page opens.
        assertFalse(dialog.isShow)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ToolWebActivity::class.java.name, intent.component!!.className)
        assertEquals("http://127.0.0.1:8866/rules", intent.getStringExtra("web_url"))
        assertTrue(intent.getBooleanExtra("web_titlebar_bg_is_alpha", false))

        // Replaces the loaded data with an empty Data, so there is no link. The dialog is shown
        // again because the earlier tap dismissed it.
        viewModel.answerHome.value = AnswerHomeViewModel.AnswerHome(AnswerHomeViewModel.AnswerHome.Data())
        dialog.show()
        dialog.withText("活动规则").performClick()
        assertEquals("暂无链接", ShadowToast.getTextOfLatestToast())
    }
}
