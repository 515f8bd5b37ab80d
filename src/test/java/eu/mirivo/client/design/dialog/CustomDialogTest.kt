/*
 * Checks that the Boolean returned by a CustomDialog positive-button listener decides whether a
 * click closes the dialog. False keeps the dialog showing and true dismisses it, and every click
 * passes BUTTON_POSITIVE to the listener.
 */
package eu.mirivo.client.design.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import eu.mirivo.client.design.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomDialogTest {

    @Test
    fun aButtonWhoseListenerAnswersFalseKeepsTheDialogOpen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Mirivo)
        val clicks = mutableListOf<Int>()
        var dismiss = false
        // The lambda reads the mutable dismiss flag at click time, so flipping the flag later
        // changes the answer for the next click without rebuilding the dialog.
        CustomDialog(activity).withMessage("Save changes?").withPositiveButton("Save") { which -> clicks += which; dismiss }.display()
        shadowOf(Looper.getMainLooper()).idle()
        // Found through Robolectric's record of the latest shown dialog, and cast to AlertDialog
        // to reach its buttons.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        dismiss = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Two entries show the listener ran on both clicks, including the click that kept the
        // dialog open.
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE), clicks)
    }
}
