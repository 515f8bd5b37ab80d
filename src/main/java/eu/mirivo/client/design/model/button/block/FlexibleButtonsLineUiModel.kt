/*
 * Holds one row of the flexible block as a list of FlexibleButtonUiModel.
 */
package eu.mirivo.client.design.model.button.block

data class FlexibleButtonsLineUiModel(
    val buttons: List<FlexibleButtonUiModel>,
)
