/*
 * Gives Expo the module classes to register as class references, not instances, so Expo creates
 * each module itself.
 */
package expo.modules

import expo.modules.boltsplash.BoltSplashModule
import expo.modules.bottomsheetfooter.BottomSheetFooterModule
import expo.modules.crossapplogin.BoltSharedStorageModule
import expo.modules.kotlin.ModulesProvider
import expo.modules.kotlin.modules.Module
import expo.modules.nativepayments.NativePaymentsModule
import expo.modules.restartapp.RestartAppModule
import expo.modules.safe.SafeAppearanceModule
import expo.modules.secureflag.SecureFlagModule

/**
 * The app's own Expo modules, as Expo autolinking lists them.
 */
class ExpoModulesPackageList : ModulesProvider {
    /**
     * A new list is built on each call, in alphabetical order of class name; a module class left
     * out of it is not registered through this provider.
     */
    override fun getModulesList(): List<Class<out Module>> = listOf(
        BoltSharedStorageModule::class.java,
        BoltSplashModule::class.java,
        BottomSheetFooterModule::class.java,
        NativePaymentsModule::class.java,
        RestartAppModule::class.java,
        SafeAppearanceModule::class.java,
        SecureFlagModule::class.java,
    )
}
