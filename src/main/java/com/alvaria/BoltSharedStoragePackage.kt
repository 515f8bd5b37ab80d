/*
 * Registers BoltSharedStorageModule as the package's only native module; it supplies no view
 * managers.
 */
package com.alvaria

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class BoltSharedStoragePackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Each call builds a new module for the given context, and with it a new connection and
        // bound flag.
        return ArrayList<NativeModule>().apply {
            add(BoltSharedStorageModule(reactContext))
        }
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }

}
