/*
 * Models an order sheet header split into a leading text part and a richer trailing part.
 */
package eu.mirivo.client.design.ordersheet

import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.uikit.asset.BoltGraphicsAsset

class DesignOrderSheetHeaderUiModel(
    val leadingPart: LeadingPart,
    val trailingPart: TrailingPart,
) {

    data class LeadingPart(
        val text: TextUiModel,
    )

    /**
     * Only text is required here; subtitle, trailing icon and action may each be null.
     */
    data class TrailingPart(
        val text: TextUiModel,
        val subtitle: TextUiModel?,
        val trailingIcon: BoltGraphicsAsset?,
        val action: Any?,
    )
}
