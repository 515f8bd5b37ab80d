/*
 * Checks that DesignCustomPinPadView gives an image model without its own size a default square of
 * 48 dp on its layout params.
 */
package eu.mirivo.client.design.pinpad

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import eu.mirivo.client.design.R
import eu.mirivo.client.design.image.ImageUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignCustomPinPadViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Test
    fun imageWithoutOwnSizeGetsTheDefaultBox() {
        val pin = DesignCustomPinPadView(context)
        // Adding the view to a FrameLayout gives it layout params for setImageModel to update.
        FrameLayout(context).addView(pin)

        pin.setImageModel(ImageUiModel.Resources(R.drawable.design_ic_chevron_forward))

        // Converts 48 dp to pixels and truncates with toInt; at density 1.0 this is 48 px, and at
        // 2.0 it is 96 px.
        val expectedPx = (48 * context.resources.displayMetrics.density).toInt()
        assertEquals(expectedPx, pin.layoutParams.width)
        assertEquals(expectedPx, pin.layoutParams.height)
    }
}
