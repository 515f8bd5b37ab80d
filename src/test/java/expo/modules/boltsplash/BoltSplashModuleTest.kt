/*
 * Drives BoltSplashModule through JsHost's expo calls and checks the splash dialog. After
 * JsHost.start() the launcher splash is visible. hide dismisses it and records show and hide
 * timestamps. A second show before hide must leave no dialog showing.
 */
package expo.modules.boltsplash

import com.alvaria.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BoltSplashModuleTest {

    @Test
    fun hideDismissesTheLauncherSplashAndRecordsTheTimestamps() {
        val host = JsHost.start()

        assertEquals(true, host.expo("BoltSplashModule", "isVisible").value)
        host.expo("BoltSplashModule", "hide")
        assertEquals(false, host.expo("BoltSplashModule", "isVisible").value)
        val timestamps = host.expo("BoltSplashModule", "getSplashTimestamps").value as Map<*, *>
        val shown = timestamps["showTimestamp"] as Double
        val hidden = timestamps["hideTimestamp"] as Double
        // hidden >= shown allows both to fall on the same clock value.
        assertTrue(shown > 0.0 && hidden >= shown)
    }

    @Test
    fun hideAfterASecondShowLeavesNoSplashOnScreen() {
        val host = JsHost.start()
        // Taken before the second show, so it refers to the launcher splash's dialog.
        val first = ShadowDialog.getLatestDialog()

        BoltSplashScreen.show(host.activity)
        host.expo("BoltSplashModule", "hide")

        assertFalse(first.isShowing || ShadowDialog.getLatestDialog().isShowing)
    }
}
