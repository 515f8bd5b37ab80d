/*
 * On Android 12 and later, removes the system splash view at once, skipping its exit animation.
 */
package eu.mirivo.client.activity

import android.os.Build
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.disableSystemSplashAnimationCompat() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        splashScreen.setOnExitAnimationListener { it.remove() }
    }
}
