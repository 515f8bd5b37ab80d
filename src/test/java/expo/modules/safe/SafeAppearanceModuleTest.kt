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
        // A night mode change recreates every activity AppCompat holds; this sandbox's earlier tests left theirs
        // (never destroyed, and not this app's), so only the activity started here is held.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val host = JsHost.start()

        host.expo("SafeAppearanceModule", "setColorScheme", "dark")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        host.expo("SafeAppearanceModule", "setColorScheme", "light")
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        host.expo("SafeAppearanceModule", "setColorScheme", "system")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
