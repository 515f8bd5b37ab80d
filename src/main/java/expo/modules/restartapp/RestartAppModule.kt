/*
 * Restarts the app from JavaScript: the package's launch intent, obtained through the current
 * activity, is started in a new cleared task and the running process then exits.
 */
package expo.modules.restartapp

import android.app.Activity
import android.content.Intent
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.system.exitProcess

class RestartAppModule : Module() {
  private val activity: Activity
    get() = appContext.throwingActivity

  override fun definition() = ModuleDefinition {
    Name("RestartApp")

    Function<Any?>(
      "restartApp"
    ) {
      // Null when the package declares no launch activity; the call then does nothing.
      val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
      // Relaunch the app in a fresh task, then kill the current process
      launchIntent?.apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(this)
        exitProcess(0)
      }
    }
  }
}
