/*
 * Clears FLAG_SECURE from the activity's window, allowing screenshots and screen capture again.
 */
package expo.modules.secureflag

import android.app.Activity
import android.view.WindowManager

internal class ClearSecureFlagRunnable(private val activity: Activity) : Runnable {
  override fun run() = activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
