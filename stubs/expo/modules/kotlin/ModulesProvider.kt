// Stand-in for expo-modules-core's expo.modules.kotlin.ModulesProvider (expo-modules-core is not served): the list
// of Expo modules an app links, as the generated ExpoModulesPackageList gives it.
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module

interface ModulesProvider {
    fun getModulesList(): List<Class<out Module>>
}
