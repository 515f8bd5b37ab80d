/*
 * Adds FLAG_SECURE to the activity's window, keeping its content out of screenshots.
 */
package expo.modules.secureflag

import android.app.Activity
import android.view.WindowManager

internal class AddSecureFlagRunnable(private val activity: Activity) : Runnable {
  override fun run() = activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
