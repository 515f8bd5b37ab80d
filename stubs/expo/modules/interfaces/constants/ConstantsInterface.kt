// Stand-in for expo-modules-core's expo.modules.interfaces.constants.ConstantsInterface (expo-modules-core is not served).
package expo.modules.interfaces.constants

interface ConstantsInterface {
    val constants: Map<String, Any?>
}
