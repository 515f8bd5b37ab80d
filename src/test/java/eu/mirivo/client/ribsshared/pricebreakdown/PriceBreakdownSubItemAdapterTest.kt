/*
 * Binds a single view holder first to row 0 and then to row 1 of a three-item list. It checks that
 * the title's bottom margin falls back to zero and that the vertical line's PaintDrawable has no
 * shape. This shows the first row's styling is undone when a holder is reused for a middle row.
 */
package eu.mirivo.client.ribsshared.pricebreakdown

import android.graphics.drawable.PaintDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.ribsshared.R as SubItemR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceBreakdownSubItemAdapterTest {

    /**
     * A themed context lets attributes from the design theme resolve when the row is inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Before
    fun initEmojiCompat() {
        // The loader reports failure at once, so EmojiCompat is initialized without loading
        // anything before rows are inflated.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun holderRecycledFromTheFirstRowToAMiddleRowDropsTheRoundingAndSpacing() {
        // Both colours are the same, because only margins and shape are checked.
        val adapter = PriceBreakdownSubItemAdapter("#000000", "#000000")
        adapter.submitList(listOf("a", "b", "c").map { PriceBreakdownSubItem(TextUiModel.from(it), null) })
        // The holder is created once and reused for both binds, which is how recycling looks to
        // the adapter.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        // Rebinds the same holder to the middle row of three.
        adapter.onBindViewHolder(holder, 1)

        val title = holder.itemView.requireViewById<View>(SubItemR.id.title)
        assertEquals(0, (title.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        // A null shape means no rounding is left on the line's background.
        assertNull((holder.itemView.requireViewById<View>(SubItemR.id.verticalLine).background as PaintDrawable).shape)
    }
}
