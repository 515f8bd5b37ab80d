/*
 * Registers AppRestartModule with React Native as the package's only native module; it supplies no
 * view managers.
 */
package com.alvaria

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AppRestartPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new module is built on each call for the context passed in, so no instance is shared
        // between contexts.
        return ArrayList<NativeModule>().apply {
            add(AppRestartModule(reactContext))
        }
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }

}
