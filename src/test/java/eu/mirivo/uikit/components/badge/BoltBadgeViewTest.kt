/*
 * Checks that BoltBadgeView, given a state from BoltBadgeViewDefaults, shows its text in the
 * primaryText child in the theme's colour and hides that child when the text is set to empty.
 * Before each test, EmojiCompat is set up with a loader that always fails, so no emoji font is
 * loaded.
 */
package eu.mirivo.uikit.components.badge

import android.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.components.text.BoltTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoltBadgeViewTest {

    /**
     * The theme is needed so requireColor can resolve the semantic colour the badge is expected to
     * use.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Before
    fun initEmojiCompat() {
        // The loader reports failure at once, so EmojiCompat counts as initialised without any
        // emoji font.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun showsItsTextInTheContentColourAndHidesAnEmptyText() {
        val badge = BoltBadgeView(context)
        val text = badge.requireViewById<BoltTextView>(eu.mirivo.uikit.R.id.primaryText)

        badge.setViewState(
            BoltBadgeViewDefaults.badge(text = "New", contentColor = BoltColor.Semantic(UiKitColorName.CONTENT_POSITIVE_PRIMARY))
        )

        assertEquals("New", text.text.toString())
        assertTrue(text.isVisible)
        // Compares against the colour the theme resolves for CONTENT_POSITIVE_PRIMARY.
        assertEquals(context.requireColor(UiKitColorName.CONTENT_POSITIVE_PRIMARY), text.currentTextColor)

        // An empty string must hide the text child, not just leave it blank.
        badge.setText("")
        assertFalse(text.isVisible)
    }
}
