/*
 * Checks DesignPinView in Estimated mode. A destination pin should report itself loaded and show
 * its title and subtitle as its visible texts. Raising and then lowering the pin should keep the
 * mode and show those texts again. visibleTexts walks the view tree and collects the text of each
 * visible TextView whose ancestors are also visible.
 */
package eu.mirivo.client.design.pin

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import eu.mirivo.client.design.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignPinViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Test
    fun regularPinLoadsAndShowsTheEstimateOnItsCircle() {
        val pin = DesignPinView(context, type = DesignPinView.Type.Destination)

        // With shouldAnimate false, the mode is expected to apply at once, without idling the
        // looper.
        pin.setMode(DesignPinView.Mode.Estimated(title = "5", subtitle = "min"), shouldAnimate = false)

        assertTrue(pin.isPinLoaded)
        assertEquals(DesignPinView.Mode.Estimated("5", "min"), pin.mode)
        assertEquals(listOf("5", "min"), visibleTexts(pin))
    }

    @Test
    fun aRaisedPinShowsItsEstimateAgainOnceLowered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Hosted in an activity window, so the elevation changes run on an attached view.
        val pin = DesignPinView(ContextThemeWrapper(activity, R.style.Theme_Mirivo), type = DesignPinView.Type.Destination)
        activity.setContentView(pin)
        shadowOf(Looper.getMainLooper()).idle()
        pin.setMode(DesignPinView.Mode.Estimated(title = "5", subtitle = "min"), shouldAnimate = false)

        pin.isElevated = true
        // The looper is idled after both the raise and the lower, so each change completes before
        // the next one starts.
        shadowOf(Looper.getMainLooper()).idle()
        pin.isElevated = false
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DesignPinView.Mode.Estimated("5", "min"), pin.mode)
        assertEquals(listOf("5", "min"), visibleTexts(pin))
    }

    /**
     * A view that is not VISIBLE cuts off its whole subtree. Children are visited in index order,
     * so the expected ["5", "min"] also depends on the order of child views.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
