/*
 * Checks that DesignInlineBannerView shows a model's title and action text and hides the
 * description when the model gives none. It also checks that clicking the action view passes the
 * model's payload to the action click listener.
 */
package eu.mirivo.client.design.inlinebanner

import android.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.uikit.components.text.BoltTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DesignInlineBannerViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Before
    fun initEmojiCompat() {
        // Gives text views an initialised EmojiCompat whose metadata loader fails immediately, so
        // no emoji data is loaded.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun showsTitleAndActionAndHandsThePayloadToTheActionListener() {
        val banner = DesignInlineBannerView(context)
        var clickedPayload: Any? = null
        // Stores whatever the listener receives, so the test can compare it with the model's
        // payload after the click.
        banner.setOnBannerActionClickListener { clickedPayload = it }

        banner.setModel(
            DesignInlineBannerUiModel(
                title = TextUiModel.FromString("Rides for less"),
                action = DesignInlineBannerUiModel.ActionUiModel(TextUiModel.FromString("Apply")),
                payload = "promo-1",
            )
        )

        assertEquals("Rides for less", banner.requireViewById<BoltTextView>(R.id.inlineBannerTitle).text.toString())
        // The model sets no description, so the description view is expected to be hidden.
        assertFalse(banner.requireViewById<BoltTextView>(R.id.inlineBannerDescription).isVisible)
        val action = banner.requireViewById<BoltTextView>(R.id.bannerActionButton)
        assertEquals("Apply", action.text.toString())
        action.performClick()
        // The string payload "promo-1" is expected to arrive unchanged as the listener's argument.
        assertEquals("promo-1", clickedPayload)
    }
}
