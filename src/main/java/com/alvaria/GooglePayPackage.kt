/*
 * Registers GooglePayModule as the only native module and GooglePayButtonManager as the only view
 * manager, each built for the given React context.
 */
package com.alvaria

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import unnamed.GooglePayButtonManager

class GooglePayPackage : ReactPackage {

    override fun createNativeModules( reactContext: ReactApplicationContext): List<NativeModule> {
        return ArrayList<NativeModule>().apply {
            add(GooglePayModule(reactContext))
        }
    }

    override fun createViewManagers(reactContext: ReactApplicationContext) = listOf(GooglePayButtonManager(reactContext))
}
