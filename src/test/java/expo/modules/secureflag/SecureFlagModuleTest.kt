/*
 * Calls the SecureFlag module's setSecureFlag and then unsetSecureFlag through a started JsHost,
 * and checks after each call that FLAG_SECURE is on, then off, on the host Activity's window.
 */
package expo.modules.secureflag

import android.view.WindowManager
import com.alvaria.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureFlagModuleTest {

    @Test
    fun setsAndClearsFlagSecureOnTheCurrentWindow() {
        val host = JsHost.start()
        // The infix and binds tighter than !=, so the flags are masked first; reading the flags
        // again on each call lets each assertion see the window as it is at that moment.
        val isSecure = { host.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }

        host.expo("SecureFlag", "setSecureFlag")
        assertTrue(isSecure())
        host.expo("SecureFlag", "unsetSecureFlag")
        assertFalse(isSecure())
    }
}
