/*
 * Lets JavaScript add or clear FLAG_SECURE on the current activity's window; each function
 * schedules the matching runnable on that activity's UI thread and logs, rather than rethrows,
 * exceptions raised while scheduling.
 */
package expo.modules.secureflag

import android.util.Log
import expo.modules.core.interfaces.ActivityProvider
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class SecureFlagModule : Module() {
  private val activityProvider: ActivityProvider?
    get() = appContext.activityProvider

  override fun definition() = ModuleDefinition {
    Name("SecureFlag")

    Function("setSecureFlag") {
      try {
        // With no provider or no current activity the call returns null and leaves the window
        // unchanged.
        val activity = activityProvider?.currentActivity ?: return@Function null
        activity.runOnUiThread(AddSecureFlagRunnable(activity))
      } catch (e: Exception) {
        Log.e("SecureFlagModule", "Can't set flag", e)
      }
    }
    Function("unsetSecureFlag") {
      try {
        val activity = activityProvider?.currentActivity ?: return@Function null
        activity.runOnUiThread(ClearSecureFlagRunnable(activity))
      } catch (e: Exception) {
        Log.e("SecureFlagModule", "Can't unset flag", e)
      }
    }
  }
}
