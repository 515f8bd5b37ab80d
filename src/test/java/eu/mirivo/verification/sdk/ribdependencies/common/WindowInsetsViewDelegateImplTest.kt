/*
 * Checks that configureWindowsInsets pads only the edges whose flags are set. With insetTop true
 * and insetBottom false, dispatched insets of 63 at the top and 48 at the bottom must give top
 * padding 63 and bottom padding 0.
 */
package eu.mirivo.verification.sdk.ribdependencies.common

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import eu.mirivo.client.design.controller.overlay.implementation.NavigationBarControllerImpl
import eu.mirivo.client.keyboard.KeyboardManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowInsetsViewDelegateImplTest {

    @Test
    @Suppress("DEPRECATION")
    fun booleanFlagsPadTheirOwnEdges() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), which creates the activity; an AppCompatActivity needs
        // an AppCompat theme by then.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val view = View(activity)

        WindowInsetsViewDelegateImpl(NavigationBarControllerImpl(activity, KeyboardManager(activity)))
            .configureWindowsInsets(view, insetBottom = false, insetTop = true)
        // Insets.of takes left, top, right and bottom. setSystemWindowInsets is deprecated, which
        // is why the test suppresses the warning.
        ViewCompat.dispatchApplyWindowInsets(
            view,
            WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 63, 0, 48)).build()
        )

        assertEquals(63, view.paddingTop)
        assertEquals(0, view.paddingBottom)
    }
}
