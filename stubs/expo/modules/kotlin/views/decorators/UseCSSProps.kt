// Stand-in for expo-modules-core's expo.modules.kotlin.views.decorators.UseCSSProps (expo-modules-core is not
// served): in Expo it adds the CSS style props (background colour, borders); the host here renders no CSS.
package expo.modules.kotlin.views.decorators

import android.view.View
import expo.modules.kotlin.modules.ViewDefinitionBuilder

@Suppress("FunctionName")
fun <T : View> ViewDefinitionBuilder<T>.UseCSSProps() {
}
