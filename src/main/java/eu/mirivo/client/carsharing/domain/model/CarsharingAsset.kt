/*
 * Serializable asset that is either a Lottie animation or a static image, each given by a url plus
 * an optional darkUrl and an optional size.
 */
package eu.mirivo.client.carsharing.domain.model

import eu.mirivo.uikit.asset.BoltColor
import java.io.Serializable

sealed class CarsharingAsset : Serializable {

    abstract val size: Size?

    data class Lottie(
        override val size: Size?,
        val url: String,
        val darkUrl: String?,
    ) : CarsharingAsset()

    /**
     * Unlike Lottie, an image also needs a tint color.
     */
    data class Image(
        override val size: Size?,
        val url: String,
        val darkUrl: String?,
        val tint: BoltColor,
    ) : CarsharingAsset()
}
