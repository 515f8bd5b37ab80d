/*
 * Models the buttons of a flexible button block as a closed hierarchy: Fill variants wrap a
 * dual-action or slider button model, and Square variants show an image asset. Each variant
 * carries an id, an action and an initial state that defaults to ENABLED.
 */
package eu.mirivo.client.design.model.button.block

import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.button.slider.SliderButtonUiModel
import eu.mirivo.client.design.image.ImageUiModel

sealed class FlexibleButtonUiModel {
  abstract val id: String
  /**
   * Typed as Any, so any value can serve as the action, and handlers need a cast to use it.
   */
  abstract val action: Any
  abstract val initialState: FlexibleButtonState

  sealed class Fill : FlexibleButtonUiModel() {
    data class Regular(
        override val id: String,
        override val action: Any,
        override val initialState: FlexibleButtonState = FlexibleButtonState.ENABLED,
        val model: DesignDualActionButton.DualActionButtonUiModel
    ) : Fill()

    data class Slider(
        override val id: String,
        override val action: Any,
        override val initialState: FlexibleButtonState = FlexibleButtonState.ENABLED,
        val model: SliderButtonUiModel
    ) : Fill()
  }

  data class Square(
      override val id: String,
      override val action: Any,
      override val initialState: FlexibleButtonState = FlexibleButtonState.ENABLED,
      val asset: ImageUiModel
  ) : FlexibleButtonUiModel()
}
