/*
 * Registers the BottomSheetFooter native view with Expo, exposing two async functions that call
 * through to the view and two float props written directly into its fields.
 */
package expo.modules.bottomsheetfooter

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class BottomSheetFooterModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("BottomSheetFooter")

    View(BottomSheetFooterView::class) {
      UseCSSProps()

      // Each async function receives the target view instance as its only argument.
      AsyncFunction("dismiss") { view: BottomSheetFooterView ->
        view.dismiss()
      }

      AsyncFunction("updateLayout") { view: BottomSheetFooterView ->
        view.updateLayout()
      }

      // Values are assigned as received, with no conversion or clamping.
      Prop("footerHeight") { view: BottomSheetFooterView, height: Float ->
        view.footerHeight = height
      }

      Prop("keyboardHeight") { view: BottomSheetFooterView, height: Float ->
        view.keyboardHeight = height
      }
    }
  }
}
