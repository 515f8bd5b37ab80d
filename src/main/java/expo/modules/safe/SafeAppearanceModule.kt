/*
 * Lets JavaScript set the night mode by posting a NightModeRunnable to the main looper; the
 * promise resolves once posted, before the mode applies.
 */
package expo.modules.safe

import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class SafeAppearanceModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("SafeAppearanceModule")

    AsyncFunction("setColorScheme") { value: String? ->
      Handler(Looper.getMainLooper()).post(
        NightModeRunnable(style = value)
      )
    }
  }
}
