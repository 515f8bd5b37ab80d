/*
 * Registers ShareAttachmentsModule with React Native as this package's only native module.
 */
package com.ixsaza

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ShareAttachmentsPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return ArrayList<NativeModule>().apply {
            // Registers the share module so JS sees it as "ShareAttachmentsModule".
            add(ShareAttachmentsModule(reactContext))
        }
    }

    /**
     * No view managers are exported, so JS gets the module but no native components.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }

}
