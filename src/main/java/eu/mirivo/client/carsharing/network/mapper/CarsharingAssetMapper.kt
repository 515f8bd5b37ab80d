/*
 * Translates carsharing assets, both static images and Lottie animations, between network models,
 * domain models and the UI ImageDataModel. Each direction branches on the asset subtype and
 * delegates sizes to SizeMapper. Image tint is read through ColorMapper. Tint does not survive a
 * full round trip unchanged, because only semantic colors are written back to the network form.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.uikit.asset.BoltColor
import javax.inject.Inject

class CarsharingAssetMapper @Inject constructor(
    private val sizeMapper: SizeMapper,
    private val colorMapper: ColorMapper,
) {

    fun mapNetworkToDomain(from: CarsharingAssetNetworkModel): CarsharingAsset {
        // A missing tint becomes BoltColor.None rather than null, so domain images always carry a
        // tint value. A missing size stays null.
        return when (from) {
            is CarsharingAssetNetworkModel.Image -> CarsharingAsset.Image(
                size = from.size?.let(sizeMapper::map),
                url = from.url,
                darkUrl = from.darkUrl,
                tint = from.tint?.let(colorMapper::mapToBoltColor) ?: BoltColor.None
            )
            is CarsharingAssetNetworkModel.Lottie -> CarsharingAsset.Lottie(
                size = from.size?.let(sizeMapper::map),
                url = from.url,
                darkUrl = from.darkUrl,
            )
        }
    }

    fun mapDomainToNetwork(from: CarsharingAsset): CarsharingAssetNetworkModel {
        // Only a BoltColor.Semantic tint is written back, as a color reference carrying its raw
        // name. BoltColor.None or any other color becomes a null tint.
        return when (from) {
            is CarsharingAsset.Image -> {
                CarsharingAssetNetworkModel.Image(
                    url = from.url,
                    darkUrl = from.darkUrl,
                    tint = (from.tint as? BoltColor.Semantic)?.let { ColorNetworkModel.Reference(it.colorName.rawValue) }
                ).apply {
                    // Size is set on the built model rather than passed to its constructor, and a
                    // null domain size leaves it unset.
                    size = from.size?.let(sizeMapper::map)
                }
            }
            is CarsharingAsset.Lottie -> {
                CarsharingAssetNetworkModel.Lottie(
                    url = from.url,
                    darkUrl = from.darkUrl,
                ).apply {
                    size = from.size?.let(sizeMapper::map)
                }
            }
        }
    }

    /**
     * Builds the UI image model, dropping darkUrl and tint. Dp sizes are rounded to whole numbers
     * by SizeMapper, and Lottie assets are always set to autoplay.
     */
    fun mapDomainToImageData(from: CarsharingAsset): ImageDataModel {
        return when (from) {
            is CarsharingAsset.Image -> ImageDataModel.Drawable(
                url = from.url,
                size = from.size?.let(sizeMapper::mapToImageData),
            )
            is CarsharingAsset.Lottie -> ImageDataModel.Lottie(
                url = from.url,
                size = from.size?.let(sizeMapper::mapToImageData),
                repeatCount = 0,
                playAnimation = true,
            )
        }
    }
}
