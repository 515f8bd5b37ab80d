package com.alvaria

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.ixsaza.ShareAttachmentsPackage
import expo.modules.ExpoModulesPackage
import expo.modules.ExpoModulesPackageList

/**
 * The app: its React Native host registers every native package, and the Expo modules through the Expo package.
 */
class MainApplication : Application(), ReactApplication {

    override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(
            AppRestartPackage(),
            BoltSharedStoragePackage(),
            DeviceTimeFormatPackage(),
            GooglePayPackage(),
            IDFAPackage(),
            ReCaptchaPackage(),
            SecureFlagPackage(),
            SimpleHmacPackage(),
            ShareAttachmentsPackage(),
            ExpoModulesPackage(ExpoModulesPackageList()),
        )
    }
}
