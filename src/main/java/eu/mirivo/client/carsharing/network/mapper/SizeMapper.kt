/*
 * Converts sizes between network and domain models, which both hold width and height in dp. It
 * also turns a domain size into the image model's pixel size.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.carsharing.domain.model.Size
import eu.mirivo.client.carsharing.network.model.SizeNetworkModel
import eu.mirivo.client.core.domain.model.ImageDataModel
import javax.inject.Inject
import kotlin.math.roundToInt

class SizeMapper @Inject constructor() {

    fun map(from: SizeNetworkModel): Size {
        return Size(
            widthDp = from.widthDp,
            heightDp = from.heightDp,
        )
    }

    fun map(from: Size): SizeNetworkModel {
        return SizeNetworkModel(
            widthDp = from.widthDp,
            heightDp = from.heightDp,
        )
    }

    /**
     * The width and height receive the dp numbers rounded to the nearest integer, with no density factor
     * applied, so 24.5 by 23.4 dp gives 25 by 23.
     */
    fun mapToImageData(from: Size): ImageDataModel.Size {
        return ImageDataModel.Size(
            width = from.widthDp.roundToInt(),
            height = from.heightDp.roundToInt(),
        )
    }
}
