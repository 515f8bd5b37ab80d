/*
 * Checks that DesignChipsLayout takes its selection from the new data when it is given a second,
 * shorter chip list, and that tapping a chip afterwards moves the selection to that chip. The
 * chips are hosted in a real Robolectric activity, so the layout can bind and lay out its view
 * holders.
 */
package eu.mirivo.client.design.chips

import android.app.Activity
import android.os.Looper
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.chips.model.DesignChipUiModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignChipsLayoutTest {

    @Before
    fun initEmojiCompat() {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun aShorterListTakesItsSelectionFromTheDataAndATapStillSelects() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Mirivo)
        val chips = DesignChipsLayout(activity)
        activity.setContentView(chips)
        // The first list has three chips with the third selected; the second list below has two
        // chips with the second selected.
        chips.showData(listOf(DesignChipUiModel("a", "All", 0), DesignChipUiModel("b", "Cars", 2), DesignChipUiModel("c", "Bikes", 1, selected = true)))
        shadowOf(Looper.getMainLooper()).idle()

        chips.showData(listOf(DesignChipUiModel("d", "Today", 0), DesignChipUiModel("e", "Week", 3, selected = true)))
        shadowOf(Looper.getMainLooper()).idle()
        // The expected [false, true] comes from the selected flag in the second list, not from the
        // third-position selection of the first list.
        assertEquals(listOf(false, true), selectedLooks(chips))

        // Tapping position 0 should select it and clear position 1, giving [true, false].
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), selectedLooks(chips))
    }

    /**
     * Reads isWidgetSelected from the first two bound chip views; the !! fails the test if either
     * position has no view holder.
     */
    private fun selectedLooks(chips: DesignChipsLayout) =
        (0 until 2).map { (chips.findViewHolderForAdapterPosition(it)!!.itemView as DesignChipView).isWidgetSelected }
}
