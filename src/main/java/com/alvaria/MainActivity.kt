package com.alvaria

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvaria.di.AppRibDependencyProvider
import com.facebook.react.ReactApplication
import eu.mirivo.client.ribsshared.splash.RibSplashActivity
import expo.modules.boltsplash.BoltSplashScreen

/**
 * The launcher: a RIB activity whose root RIB ([MainRootRouter]) holds the React root, and shows the splash
 * screen until JS hides it (BoltSplashModule.hide). It tells the React host when it becomes the current Activity
 * and hands it the activity results. [ribDependencies] is the activity-level provider of the RIBs attached
 * under its root; its error dialogs follow the activity's lifecycle, and it gets the activity's results.
 */
class MainActivity : RibSplashActivity() {

    private val reactInstanceManager
        get() = (application as ReactApplication).reactNativeHost.reactInstanceManager

    val ribDependencies: AppRibDependencyProvider by lazy {
        AppRibDependencyProvider(this, (application as MainApplication).dependencies)
    }

    val rootRouter: MainRootRouter
        get() = router as MainRootRouter

    override fun applyAppTheme() {
        setTheme(eu.mirivo.client.design.R.style.Theme_Mirivo)
    }

    override fun createRouter(parentViewGroup: ViewGroup): MainRootRouter {
        val interactor = MainRootInteractor()
        return MainRootRouter(FrameLayout(this), interactor).also { interactor.setRouter(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ribDependencies.showDialogDelegate().onCreate(savedInstanceState)
        BoltSplashScreen.show(this)
    }

    override fun onPostResume() {
        super.onPostResume()
        ribDependencies.showDialogDelegate().onPostResume()
    }

    override fun onPause() {
        ribDependencies.showDialogDelegate().onPause()
        reactInstanceManager.onHostPause(this)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ribDependencies.showDialogDelegate().onSaveInstanceState(outState)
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
        ribDependencies.onActivityResult(requestCode, resultCode, data)
        reactInstanceManager.onActivityResult(this, requestCode, resultCode, data)
    }
}
