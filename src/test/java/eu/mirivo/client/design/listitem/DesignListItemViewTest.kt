/*
 * Checks that DesignListItemView shows its icon view only after an icon is set and renders the
 * title text. It also checks that clearing the top and bottom padding flags leaves the item with
 * zero top and bottom padding.
 */
package eu.mirivo.client.design.listitem

import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.text.DesignTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import eu.mirivo.client.resources.R as ResourcesR

@RunWith(RobolectricTestRunner::class)
class DesignListItemViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Before
    fun initEmojiCompat() {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun showsTitleAndIconAndDropsItsVerticalPaddingWhenAsked() {
        val item = DesignListItemView(context)
        // Before an icon is set, the icon view must not be VISIBLE; this check accepts either
        // INVISIBLE or GONE.
        assertFalse(item.requireViewById<DesignImageView>(R.id.icon).visibility == android.view.View.VISIBLE)

        item.setTitleText("Change route")
        item.setIcon(ContextCompat.getDrawable(context, ResourcesR.drawable.ic_check))
        // Both flags are cleared after the title and icon are set, so the padding must still be
        // zero after those content updates.
        item.isTopPaddingEnabled = false
        item.isBottomPaddingEnabled = false

        assertEquals("Change route", item.requireViewById<DesignTextView>(R.id.title).text.toString())
        assertTrue(item.requireViewById<DesignImageView>(R.id.icon).visibility == android.view.View.VISIBLE)
        // The padding is read from the item view itself, not from its child views.
        assertEquals(0, item.paddingTop)
        assertEquals(0, item.paddingBottom)
    }
}
