// Stand-in for expo-modules-core's expo.modules.kotlin.views.ExpoView (expo-modules-core is not served).
package expo.modules.kotlin.views

import android.content.Context
import android.widget.LinearLayout
import expo.modules.kotlin.AppContext

open class ExpoView(context: Context, val appContext: AppContext) : LinearLayout(context)
