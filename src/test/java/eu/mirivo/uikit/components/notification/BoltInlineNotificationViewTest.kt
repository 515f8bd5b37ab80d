/*
 * Checks how BoltInlineNotificationView applies a Style. Switching from SUCCESS to DANGER must put
 * DANGER's icon, ic_alert, in the image slot. Styling a second view as DANGER must leave the first
 * view's background in the BG_POSITIVE_SECONDARY colour.
 */
package eu.mirivo.uikit.components.notification

import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.widget.ImageView
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.uikit.components.notification.BoltInlineNotificationViewState.Style
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoltInlineNotificationViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Before
    fun initEmojiCompat() {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun styleChangeShowsTheNewStylesDefaultIcon() {
        val view = BoltInlineNotificationView(context)
        view.setStyle(Style.SUCCESS)

        view.setStyle(Style.DANGER)

        val slot = view.requireViewById<ImageView>(eu.mirivo.uikit.R.id.bolt_image_slot)
        // createdFromResId tells which drawable resource the slot holds after the second setStyle.
        assertEquals(eu.mirivo.uikit.R.drawable.ic_alert, shadowOf(slot.drawable).createdFromResId)
    }

    @Test
    fun styleOfOneViewDoesNotRecolourAnothersBackground() {
        // If the two views used one drawable instance, the second view's setStyle would change
        // this background's colour too.
        val success = BoltInlineNotificationView(context).apply { setStyle(Style.SUCCESS) }

        BoltInlineNotificationView(context).setStyle(Style.DANGER)

        assertEquals(
            context.requireColor(UiKitColorName.BG_POSITIVE_SECONDARY),
            (success.background as GradientDrawable).color!!.defaultColor,
        )
    }
}
