/*
 * Registers one new ReCaptchaModule, bound to the given context, in a fresh list each time
 * createNativeModules is called, so JavaScript can reach it. No view managers are provided.
 */
package com.alvaria

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ReCaptchaPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules: MutableList<NativeModule> = ArrayList()
        modules.add(ReCaptchaModule(reactContext))
        return modules
    }
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf()
    }
}
