/*
 * On Android 12 and later, removes the splash screen at once instead of animating its exit.
 */
package eu.mirivo.verification.sdk.internal

import android.os.Build
import androidx.appcompat.app.AppCompatActivity

internal fun AppCompatActivity.setupSplashScreen() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        splashScreen.setOnExitAnimationListener {
            it.remove()
        }
    }
}
