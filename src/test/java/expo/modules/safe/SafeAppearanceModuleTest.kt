package expo.modules.safe

import androidx.appcompat.app.AppCompatDelegate
import com.alvaria.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeAppearanceModuleTest {

    @Test
    fun setColorSchemeSetsTheNightMode() {
        val host = JsHost.start()

        host.expo("SafeAppearanceModule", "setColorScheme", "dark")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        host.expo("SafeAppearanceModule", "setColorScheme", "light")
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        host.expo("SafeAppearanceModule", "setColorScheme", "system")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
