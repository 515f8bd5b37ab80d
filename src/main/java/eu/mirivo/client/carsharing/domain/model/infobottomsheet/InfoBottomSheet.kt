/*
 * Serializable model of a bottom sheet: an optional top asset, ordered content blocks and a
 * required close button.
 */
package eu.mirivo.client.carsharing.domain.model.infobottomsheet

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import eu.mirivo.client.carsharing.domain.model.content.ContentAsset
import java.io.Serializable

data class InfoBottomSheet(
    val topAsset: ContentAsset?,
    val blocks: List<InfoBottomSheetBlock>,
    val closeButton: Button,
) : Serializable {

    /**
     * Nested types must also be Serializable, or Java serialization of the whole sheet fails.
     */
    data class Button(
        val title: String,
        val style: CarsharingButtonStyle,
    ) : Serializable
}
