// Stand-in for expo-modules-core's expo.modules.kotlin.modules.Module (expo-modules-core is not served).
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleDefinitionData
}
