/*
 * Robolectric tests of the feedback screen. One sends feedback of the third type with text and a
 * gallery picture, then checks the saved row and the upload on the backend. The other checks the
 * character counter, the 200-character cap and when submit is enabled. The screen is opened
 * directly by class, and submit is looked up by a base-module id because it is not in the screen's
 * own binding.
 */
package com.renvanex.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.setting.feedback.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.Images
import standin.server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    /** The feedback screen as the settings' feedback row opens it. */
    private fun openFeedback() =
        follow(Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java)) as FeedbackActivity

    /**
     * Looked up on each access through the base module's R, not the user module's.
     */
    private val FeedbackActivity.submitButton get() = findViewById<Button>(com.renvanex.base.R.id.right_text_button)

    @Test
    fun `feedback is sent with its type, text and a picture`() {
        val screen = openFeedback()
        with(screen.viewDataBinding) {
            // Index 2 is the third entry, which the server stores as type "3" below.
            userSpinner.setSelection(2) // 我想讲的书
            // Choosing this type changes the input hint, so waiting for that hint shows the
            // selection took effect.
            eventually { inputFeedbackView.hint?.toString()?.takeIf { it.contains("ISBN") } }
            inputFeedbackView.setText("想听《人间草木》的共读")

            // The last child of the image grid is the add cell, which starts the picker.
            selectImg.getChildAt(selectImg.childCount - 1).performClick() // the "+" cell
            // The file is written before the result is delivered, so the screen can read it from
            // the returned file uri.
            val photo = File(screen.cacheDir, "shelf.png").apply { writeBytes(Images.placeholder("shelf", 320, 200)) }
            val picker = nextStartedIntent()
            assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
            // receiveResult hands the picker's answer to the screen as though the gallery had
            // returned this photo.
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // The picture counts as attached once the grid's adapter lists it.
            eventually { selectImg.getDefaultAdapter()?.dataList?.takeIf { it.isNotEmpty() } }
        }
        screen.submitButton.performClick()
        eventually { screen.isFinishing.takeIf { it } }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val feedback = server.store().list("feedbacks").single()
        assertEquals("想听《人间草木》的共读", feedback["report"])
        // The type is sent as text, one more than spinner index 2.
        assertEquals("3", feedback["type"])
        // Every feedback from this client records ANDROID as its system.
        assertEquals("ANDROID", feedback["device_sys"])
        // The file name after the last slash of the img url must exist in the backend's file
        // store.
        assertTrue(server.store().file(feedback["img"].toString().substringAfterLast('/')) != null)
    }

    @Test
    fun `the counter follows the text up to its limit and submit needs some text`() {
        val screen = openFeedback()
        val input = screen.viewDataBinding.inputFeedbackView
        val counter = screen.viewDataBinding.textCounterView as TextView
        // Before any input the counter reads 0/200 and submit is disabled.
        assertEquals("0/200", counter.text.toString())
        assertFalse(screen.submitButton.isEnabled)
        input.setText("好书")
        assertEquals("2/200", counter.text.toString())
        assertTrue(screen.submitButton.isEnabled)
        // 250 characters go in, but the field keeps only 200 and the counter stops at 200/200.
        input.setText("书".repeat(250))
        assertEquals(200, input.text?.length)
        assertEquals("200/200", counter.text.toString())
        input.setText("")
        assertFalse(screen.submitButton.isEnabled)
        // Emptying the text only disables submit; the button stays visible.
        assertEquals(View.VISIBLE, screen.submitButton.visibility)
    }
}
