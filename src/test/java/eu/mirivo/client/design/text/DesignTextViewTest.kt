/*
 * Checks under Robolectric that setting a BoltFontStyle on a DesignTextView gives it the pixel
 * text size of the matching typography token from the app theme.
 */
package eu.mirivo.client.design.text

import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.client.design.R
import eu.mirivo.uikit.font.BoltFontStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignTextViewTest {

    /**
     * The view and the token lookup share this themed context, so both read the same Theme_Mirivo
     * values.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Test
    fun fontStyleAppliesTheSizeOfItsTypographyToken() {
        val textView = DesignTextView(context)

        textView.setFontStyle(BoltFontStyle.HEADING_XS)

        // The HEADING_XS font style is expected to use the size of the HEADING_XS_ACCENT token.
        val tokenSizeSp = context.typographyToken(UiKitTypographyName.HEADING_XS_ACCENT).fontSizeSp
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // TextView.textSize is in pixels, so the token's sp size is multiplied by scaledDensity:
        // for example 16 sp at scaledDensity 2.0 must give 32 px, within 0.01.
        assertEquals(tokenSizeSp * scaledDensity, textView.textSize, 0.01f)
    }
}
