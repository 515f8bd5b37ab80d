/*
 * Base activity that, after the standard creation steps run, turns off the system splash screen's
 * exit animation.
 */
package eu.mirivo.client.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disableSystemSplashAnimationCompat()
    }
}
