// Stand-in for expo-modules-core's expo.modules.adapters.react.NativeModulesProxy (expo-modules-core is not served):
// the one React Native module through which JS reaches the Expo modules.
package expo.modules.adapters.react

import com.facebook.react.bridge.NativeModule
import expo.modules.kotlin.AppContext

class NativeModulesProxy(val kotlinInteropModuleRegistry: AppContext) : NativeModule {
    override fun getName() = "NativeUnimoduleProxy"
}
