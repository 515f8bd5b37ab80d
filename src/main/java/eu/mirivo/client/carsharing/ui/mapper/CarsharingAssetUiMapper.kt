/*
 * Converts a domain carsharing asset, either a static web image or a Lottie animation, into one of
 * three UI representations used by different rendering components. Each public method is a
 * separate exhaustive when over the two asset kinds, and all of them hand size conversion to
 * SizeUiMapper, leaving the size null when the asset has none. Only mapToBoltImageUiModel reads
 * the injected Context, to pick a theme-dependent URL and resolve the tint color, so its result
 * reflects the theme active when it is called.
 */
package eu.mirivo.client.carsharing.ui.mapper

import android.content.Context
import androidx.annotation.DrawableRes
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.image.BoltImageUiModel
import javax.inject.Inject

class CarsharingAssetUiMapper @Inject constructor(
    private val context: Context,
    private val sizeUiMapper: SizeUiMapper,
) {

    /**
     * @param errorRes error drawable that will be shown if bitmap can't loaded or downloaded
     */
    @Deprecated(
        message = "Deprecated due to migration to the common components",
        replaceWith = ReplaceWith("Common components ui models usage"),
    )
    /**
     * Reads only the light URL and ignores the dark URL and tint. Lottie assets play once
     * (repeatCount 0) and start automatically.
     */
    fun mapToImageUiModel(from: CarsharingAsset, @DrawableRes errorRes: Int? = null): ImageUiModel = when (from) {
        is CarsharingAsset.Image -> ImageUiModel.WebImage(
            url = from.url,
            size = from.size?.let { sizeUiMapper.mapToImageUiModelSize(it) },
            errorImage = errorRes
        )

        is CarsharingAsset.Lottie -> ImageUiModel.Lottie(
            url = from.url,
            size = from.size?.let { sizeUiMapper.mapToImageUiModelSize(it) },
            repeatCount = 0,
            playAnimation = true
        )
    }

    /**
     * @param errorRes error drawable that will be shown if bitmap can't loaded or downloaded
     */
    @Deprecated(
        message = "Deprecated due to migration to the common components",
        replaceWith = ReplaceWith("Common components ui models usage"),
    )
    /**
     * In a dark theme the dark URL is used when present, else the light one. Only a Semantic tint
     * yields a resolved tint colour; any other tint leaves it null. The Lottie plays
     * once without looping.
     */
    fun mapToBoltImageUiModel(
        from: CarsharingAsset,
        @DrawableRes errorRes: Int? = null,
    ): BoltImageUiModel = when (from) {
        is CarsharingAsset.Image -> BoltImageUiModel.WebImage(
            url = if (context.isLightTheme()) from.url else from.darkUrl ?: from.url,
            tint = (from.tint as? BoltColor.Semantic)?.colorName?.let { context.requireColor(name = it) },
            size = from.size?.let { sizeUiMapper.mapToBoltImageUiModelSize(it) },
            errorRes = errorRes,
        )

        is CarsharingAsset.Lottie -> BoltImageUiModel.Lottie(
            url = if (context.isLightTheme()) from.url else from.darkUrl ?: from.url,
            size = from.size?.let { sizeUiMapper.mapToBoltImageUiModelSize(it) },
            isLooped = false,
            isAnimated = true
        )
    }

    /**
     * Leaves the theme choice to the returned asset by passing both URLs. An image keeps a
     * possibly null dark URL, while a Lottie's dark URL falls back to the light one. The tint is
     * passed through unresolved, and the Lottie is set to loop with animate false.
     */
    fun mapToBoltGraphicsAsset(from: CarsharingAsset): BoltGraphicsAsset = when (from) {
        is CarsharingAsset.Image -> BoltImageAsset.Web(
            lightUrl = from.url,
            darkUrl = from.darkUrl,
            tint = from.tint,
            size = from.size?.let(sizeUiMapper::mapToBoltImageAssetSize)
        )
        is CarsharingAsset.Lottie -> BoltLottieAsset.Web(
            lightUrl = from.url,
            darkUrl = from.darkUrl ?: from.url,
            isLooped = true,
            isAnimated = false,
            size = from.size?.let(sizeUiMapper::mapToBoltImageAssetSize)
        )
    }
}
