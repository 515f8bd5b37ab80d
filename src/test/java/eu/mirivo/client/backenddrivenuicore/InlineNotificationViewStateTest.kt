/*
 * Makes two checks around the inline notification. One parses a node with the app's Gson and runs
 * it through InlineNotificationNetworkToViewStateMapper, built by hand from Lazy-wrapped ghost
 * button, color and graphics asset mappers. The other creates a ghost button under the app theme
 * and follows how its enabled flag reaches its text view and is set from a view state.
 */
package eu.mirivo.client.backenddrivenuicore

import android.view.ContextThemeWrapper
import androidx.emoji2.text.EmojiCompat
import com.alvaria.MainApplication
import dagger.Lazy
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate.BoltGraphicsAssetMapper
import eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate.GhostButtonNetworkToViewStateMapper
import eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate.InlineNotificationNetworkToViewStateMapper
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.button.ghost.BoltGhostButton
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonDefaults
import eu.mirivo.uikit.components.text.BoltTextView
import eu.mirivo.uikit.components.notification.BoltInlineNotificationViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A backend-driven inline notification node, read by the app's Gson, becomes the UI kit's view state. */
@RunWith(RobolectricTestRunner::class)
class InlineNotificationViewStateTest {

    @Test
    fun inlineNotificationNodeMapsToItsViewState() {
        // The cast requires Robolectric to run the app's own application class, whose dependencies
        // hold the Gson used below.
        val application = RuntimeEnvironment.getApplication() as MainApplication
        // The type strings pick the models: an inline notification root, a custom leading asset
        // wrapping an image with a light URL, and a ghost button without any action field.
        val json = """{"type":"bolt.inline_notification","title":"Card expired","style":"warning",
            "leading_asset":{"type":"custom","asset":{"type":"bolt.image","image":{"light_url":"https://assets.local/card.png"}}},
            "buttons":[{"type":"bolt.ghost_button","text":"Update card"}]}"""
        // The cast fails if the app's Gson does not read this type as the inline notification
        // model.
        val node = application.dependencies.gson().fromJson(json, NodeNetworkModel::class.java) as InlineNotificationNodeNetworkModel
        // One Lazy asset mapper is shared by the notification mapper and the ghost button mapper.
        val assetMapper = Lazy { BoltGraphicsAssetMapper() }
        val mapper = InlineNotificationNetworkToViewStateMapper(
            Lazy { GhostButtonNetworkToViewStateMapper(Lazy { ColorMapper(application) }, assetMapper) }, assetMapper,
        )

        val state = mapper.map(node)

        assertEquals(BoltInlineNotificationViewState.Style.WARNING, state.style)
        assertEquals(BoltTextAsset.Value("Card expired"), state.title)
        // The leading slot must be a graphics slot holding a web image, and its light URL must be
        // the one from the JSON.
        val image = (state.leadingSlot as BoltInlineNotificationViewState.Slot.Graphics).image as BoltImageAsset.Web
        assertEquals("https://assets.local/card.png", image.lightUrl)
        // A button without an action is shown disabled.
        assertFalse(state.buttons.single().enabled)
        // single also fails if the mapper produced no button or more than one.
        assertEquals(BoltTextAsset.Value("Update card"), state.buttons.single().text)
    }

    @Test
    fun aGhostButtonFollowsItsEnabledFlag() {
        // The metadata loader calls onFailed at once, so EmojiCompat finishes initialising without
        // loading any emoji data.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
        // Wraps the application in the design theme so the button is created with that theme's
        // attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), eu.mirivo.client.design.R.style.Theme_Mirivo)
        val button = BoltGhostButton(context)
        // requireViewById throws if the button's layout has no ghostText view.
        val text = button.requireViewById<BoltTextView>(eu.mirivo.uikit.R.id.ghostText)

        // The button is disabled before layout and enabled after it, to check that the text view
        // follows the flag across a layout pass.
        button.isEnabled = false
        assertFalse(button.isEnabled)
        // Lays the button out at 200 by 48 pixels so the next change happens on a laid-out view.
        button.layout(0, 0, 200, 48)
        button.isEnabled = true
        assertTrue(text.isEnabled)

        // The inline notification disables a button without an action through its view state.
        button.setViewState(BoltGhostButtonDefaults.viewState(text = "Update card", enabled = false))
        // A view state with enabled set to false disables the button itself, not only its text.
        assertFalse(button.isEnabled)
    }
}
