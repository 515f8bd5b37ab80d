/*
 * Checks two layout behaviours of BoltLabelValueView inside a Robolectric activity. In the first,
 * the view is detached, and a global layout event dispatched on its former parent's observer must
 * leave it unchanged. In the second, content is set and the main looper runs. Then each row's
 * value must sit right of its label and be constrained to its parent's top, for the view's own row
 * and for the nested items container.
 */
package eu.mirivo.uikit.components.labelvalue

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoltLabelValueViewTest {

    @Before
    fun initEmojiCompat() {
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun removedViewNoLongerReactsToTheWindowsLayoutPasses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val view = BoltLabelValueView(ContextThemeWrapper(activity, R.style.Theme_Mirivo))
        root.addView(view)
        // The view is attached once and detached before any layout event is dispatched.
        root.removeView(view)
        // The default preset has no separator, so the layout listener, if still run for this view,
        // would hide it.
        val dottedLine = view.requireViewById<View>(eu.mirivo.uikit.R.id.dottedLine).apply { isVisible = true }

        // Fires only the global layout callbacks, with no real layout pass.
        root.viewTreeObserver.dispatchOnGlobalLayout()

        assertTrue(dottedLine.isVisible)
    }

    @Test
    fun attachedViewLaysOutShortLabelsBesideTheirValues() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val view = BoltLabelValueView(ContextThemeWrapper(activity, R.style.Theme_Mirivo))
        root.addView(view)
        view.setContent("Total", "5", listOf(BoltLabelValueViewState.NestingSlot.Item("Fee", "1")))

        // Running the main looper lets the pending layout pass finish, so left and right hold
        // laid-out positions.
        shadowOf(Looper.getMainLooper()).idle()

        // requireViewById returns the first matching id within each subtree, so the first pass
        // reads the main row and the second the nested item row.
        for (row in listOf<View>(view, view.requireViewById(eu.mirivo.uikit.R.id.itemsContainer))) {
            val label = row.requireViewById<View>(eu.mirivo.uikit.R.id.label)
            val value = row.requireViewById<View>(eu.mirivo.uikit.R.id.value)
            assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, (value.layoutParams as ConstraintLayout.LayoutParams).topToTop)
            // value.left >= label.right means the label and value do not overlap horizontally.
            assertTrue(value.left >= label.right)
        }
    }
}
