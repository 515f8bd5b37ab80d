package com.alvaria

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.react.ReactApplication
import eu.mirivo.client.activity.BaseSplashActivity
import expo.modules.boltsplash.BoltSplashScreen

/**
 * The launcher: hosts the React root and shows the splash screen until JS hides it (BoltSplashModule.hide). It
 * tells the React host when it becomes the current Activity and hands it the activity results.
 */
class MainActivity : BaseSplashActivity() {

    private val reactInstanceManager
        get() = (application as ReactApplication).reactNativeHost.reactInstanceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        BoltSplashScreen.show(this)
    }

    override fun onResume() {
        super.onResume()
        reactInstanceManager.onHostResume(this)
    }

    override fun onDestroy() {
        reactInstanceManager.onHostDestroy(this)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reactInstanceManager.onActivityResult(this, requestCode, resultCode, data)
    }
}
