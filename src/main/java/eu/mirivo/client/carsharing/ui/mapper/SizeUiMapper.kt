/*
 * Copies a domain Size's width and height in dp into three UI size types. Only the graphics-asset
 * variant is not deprecated.
 */
package eu.mirivo.client.carsharing.ui.mapper

import eu.mirivo.client.carsharing.domain.model.Size
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.components.image.BoltImageUiModel
import javax.inject.Inject

class SizeUiMapper @Inject constructor() {

    /**
     * Both deprecated methods still work, but callers get a warning pointing them to the common
     * component models.
     */
    @Deprecated(
        message = "Deprecated due to migration to the common components",
        replaceWith = ReplaceWith("Common components ui models usage"),
    )
    fun mapToImageUiModelSize(from: Size) = ImageUiModel.Size(
        width = from.widthDp,
        height = from.heightDp,
    )

    @Deprecated(
        message = "Deprecated due to migration to the common components",
        replaceWith = ReplaceWith("Common components ui models usage"),
    )
    fun mapToBoltImageUiModelSize(from: Size) = BoltImageUiModel.Size(
        widthDp = from.widthDp,
        heightDp = from.heightDp,
    )

    /**
     * Values are copied as they are, with no scaling or checks, so a zero or negative dp reaches
     * the asset unchanged.
     */
    fun mapToBoltImageAssetSize(from: Size) = BoltGraphicsAsset.Size(
        widthDp = from.widthDp,
        heightDp = from.heightDp,
    )
}
