/*
 * Checks under Robolectric that a DesignButton's text colour follows its ButtonStyle, switching
 * style on one instance and reading currentTextColor after each change.
 */
package eu.mirivo.client.design.button

import android.graphics.Color
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import eu.mirivo.client.design.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignButtonTest {

    /**
     * Wraps the application in Theme_Mirivo so that theme attributes the button reads resolve to
     * the app's values.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Test
    fun styleSetsTextColourFromItsButtonStyle() {
        val button = DesignButton(context)
        // A freshly built button, with no style set, is expected to show white text.
        assertEquals(Color.WHITE, button.currentTextColor)

        button.style = DesignButton.ButtonStyle.Secondary
        assertEquals(Color.parseColor("#FF111111"), button.currentTextColor)

        button.style = DesignButton.ButtonStyle.Text
        assertEquals(Color.parseColor("#FF2A9D5B"), button.currentTextColor)
    }
}
