/*
 * Applies an app-wide AppCompat night mode: "dark" and "light" force it, while null or any other
 * string follows the system setting.
 */
package expo.modules.safe

import androidx.appcompat.app.AppCompatDelegate

internal class NightModeRunnable(private val style: String?) : Runnable {
  override fun run() {
    val mode = when (style) {
      "dark" -> AppCompatDelegate.MODE_NIGHT_YES
      "light" -> AppCompatDelegate.MODE_NIGHT_NO
      else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
    AppCompatDelegate.setDefaultNightMode(mode)
  }
}
