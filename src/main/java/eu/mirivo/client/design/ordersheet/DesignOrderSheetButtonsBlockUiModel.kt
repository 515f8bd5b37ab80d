/*
 * Describes how an order sheet arranges its buttons: either as a plain vertical list or as one
 * wrapped flexible buttons block.
 */
package eu.mirivo.client.design.ordersheet

import eu.mirivo.client.design.model.button.block.FlexibleButtonsBlockUiModel

sealed class DesignOrderSheetButtonsBlockUiModel {

    data class VerticalList(
        val buttons: List<DesignOrderSheetButtonUiModel>,
    ) : DesignOrderSheetButtonsBlockUiModel()

    data class Flexible(
        val flexibleBlock: FlexibleButtonsBlockUiModel,
    ) : DesignOrderSheetButtonsBlockUiModel()
}
