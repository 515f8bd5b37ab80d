/*
 * Exposes the native splash screen to JavaScript as an Expo module named BoltSplashModule, with
 * functions to hide it, read its show and hide timestamps, and check whether it is visible. Each
 * function wraps its call in try/catch, logs any Exception, and falls back to a default value
 * instead of throwing to JavaScript.
 */
package expo.modules.boltsplash

import android.util.Log
import expo.modules.core.interfaces.ActivityProvider
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class BoltSplashModule : Module() {

    private fun getActivityProvider(): ActivityProvider? {
        return appContext.activityProvider
    }

    override fun definition() = ModuleDefinition {
        Name("BoltSplashModule")

        Function("hide") {
            // Hiding the splash touches the window, so it runs on the UI thread.
            try {
                // If there is no activity provider or no current activity, the call does nothing
                // and logs nothing.
                getActivityProvider()?.currentActivity?.runOnUiThread {
                    BoltSplashScreen.hide()
                }
            } catch (error: Exception) {
                Log.e("BoltSplashModule", "Can't hide splash screen", error)
            }
        }

        Function("getSplashTimestamps") {
            try {
                val splashTimestamps = BoltSplashScreen.getSplashTimestamps()
                // A missing key becomes 0.0, and values are converted to Double, so JavaScript
                // always gets both keys as numbers.
                mapOf(
                    "showTimestamp" to (splashTimestamps["showTimestamp"]?.toDouble() ?: 0.0),
                    "hideTimestamp" to (splashTimestamps["hideTimestamp"]?.toDouble() ?: 0.0)
                )
            } catch (error: Exception) {
                Log.e("BoltSplashModule", "Can't get splash timestamps", error)
                // Errors return the same two keys at 0.0, so JavaScript gets the same shape as in
                // a successful call.
                mapOf("showTimestamp" to 0.0, "hideTimestamp" to 0.0)
            }
        }

        Function("isVisible") {
            try {
                BoltSplashScreen.isVisible()
            } catch (error: Exception) {
                Log.e("BoltSplashModule", "Can't check splash visibility", error)
                // If the check throws, the splash is reported as not visible.
                false
            }
        }
    }
}
