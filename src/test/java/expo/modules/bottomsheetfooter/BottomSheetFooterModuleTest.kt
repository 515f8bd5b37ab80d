/*
 * Exercises the BottomSheetFooter view created through JsHost. updateLayout sizes the sheet's
 * dialog window to the footer's first child, and taking the footer out of the content view
 * dismisses its sheet. The xxhdpi qualifier fixes the screen density for these pixel checks.
 */
package expo.modules.bottomsheetfooter

import android.view.View
import android.view.ViewGroup
import com.alvaria.JsHost
import com.facebook.react.uimanager.ThemedReactContext
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class BottomSheetFooterModuleTest {

    @Test
    fun updateLayoutSizesTheFooterToItsChildAndKeepsTheHeightForAnUnmeasuredOne() {
        val host = JsHost.start()
        // The view is created with a ThemedReactContext wrapping the host's current React context
        // and its activity.
        val footer = host.expo.createView("BottomSheetFooter", ThemedReactContext(host.reactInstanceManager.currentReactContext, host.activity)) as ViewGroup
        // React lays the footer out (which shows the sheet) and measures its child at 105 px.
        val child = View(host.activity)
        // Added at index 0, the child that updateLayout sizes the window from.
        footer.addView(child, 0)
        footer.layout(0, 0, 1080, 600)
        child.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(105, View.MeasureSpec.EXACTLY))
        host.expo("BottomSheetFooter", footer, "updateLayout")
        val window = ShadowDialog.getLatestDialog().window!!
        assertEquals(105, window.attributes.height)

        // An unmeasured child now sits at index 0; its measured height is 0, and that must not
        // replace the 105 already set.
        footer.addView(View(host.activity), 0)
        host.expo("BottomSheetFooter", footer, "updateLayout")
        assertEquals(105, window.attributes.height)
    }

    @Test
    fun aFooterTakenOffTheScreenClosesItsSheet() {
        val host = JsHost.start()
        val footer = host.expo.createView("BottomSheetFooter", ThemedReactContext(host.reactInstanceManager.currentReactContext, host.activity)) as ViewGroup
        val screen: ViewGroup = host.activity.requireViewById(android.R.id.content)
        screen.addView(footer)
        // settle waits until the latest dialog is a BottomSheetDialog that is showing, since
        // adding the footer does not show the sheet at once.
        host.settle("the footer's sheet to show") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()

        // Removing the footer from the content view is what must close the sheet.
        screen.removeView(footer)

        assertFalse(sheet.isShowing)
    }
}
