// Stand-in for expo-modules-core's expo.modules.core.interfaces.ActivityProvider (expo-modules-core is not served).
package expo.modules.core.interfaces

import android.app.Activity

interface ActivityProvider {
    val currentActivity: Activity?
}
