// Stand-in for expo-modules-core's expo.modules.ExpoModulesPackage and NativeModulesProxy (expo-modules-core is not
// served): the React package that links the Expo modules into the React Native host.
package expo.modules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModulesProvider

class ExpoModulesPackage(private val modulesProvider: ModulesProvider) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(NativeModulesProxy(AppContext(modulesProvider, reactContext)))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
