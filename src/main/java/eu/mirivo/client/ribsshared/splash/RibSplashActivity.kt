/*
 * Base splash activity for RIB screens: onCreate first runs the overridable theme hook, then lets
 * RibActivity create the activity, and only after that disables the system splash animation.
 */
package eu.mirivo.client.ribsshared.splash

import android.os.Bundle
import eu.mirivo.android.rib.RibActivity
import eu.mirivo.client.activity.disableSystemSplashAnimationCompat

abstract class RibSplashActivity : RibActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyAppTheme()
        super.onCreate(savedInstanceState)
        disableSystemSplashAnimationCompat()
    }

    /**
     * Changes the app theme. Called before [onCreate] of the superclass.
     */
    open fun applyAppTheme() {}
}
