/*
 * Holds a block of buttons split into rows of FlexibleButtonsLineUiModel.
 */
package eu.mirivo.client.design.model.button.block

data class FlexibleButtonsBlockUiModel(
    val buttonsLines: List<FlexibleButtonsLineUiModel>,
)
