/*
 * Checks the floating hint and the clear icon of DesignTextfieldView. With the input focused and
 * filled, the hint text should appear in the separate hint view rather than as the input's own
 * hint. Clicking the end icon should empty the text. A real activity hosts the field so that focus
 * and isShown behave as on screen.
 */
package eu.mirivo.client.design.input

import android.app.Activity
import android.os.Looper
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.text.DesignTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignTextfieldViewTest {

    @Before
    fun initEmojiCompat() {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun theHintFloatsOverAFocusedFilledFieldAndTheEndIconClearsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Mirivo)
        val textfield = DesignTextfieldView(activity)
        activity.setContentView(textfield)
        textfield.setHint("Name")

        // Focus is requested before the text is set, so the field reaches the focused-and-filled
        // case.
        textfield.inputView.requestFocus()
        textfield.setText("Ann")
        shadowOf(Looper.getMainLooper()).idle()

        val floatingHint = textfield.requireViewById<DesignTextView>(R.id.hint)
        assertTrue(floatingHint.isShown)
        assertEquals("Name", floatingHint.text.toString())
        // A null hint shows the hint has moved off the input itself and onto the floating hint
        // view.
        assertNull(textfield.inputView.hint)

        textfield.requireViewById<DesignImageView>(R.id.textfieldEndIcon).performClick()

        // The text is compared as a string, so any CharSequence type with empty content passes.
        assertEquals("", textfield.text.toString())
    }
}
