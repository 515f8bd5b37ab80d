/*
 * Converts ImageUiModel variants into uikit graphics assets for components that take
 * BoltGraphicsAsset. Web and Lottie URLs are used for both the light and the dark theme. Local
 * Lottie resources map by asset name or raw resource id. Drawables map to resource assets, and a
 * tint becomes a semantic color. Color and bitmap drawables throw IllegalArgumentException. Sizes
 * carry over through toBoltImageAssetSize only when present.
 */
package eu.mirivo.client.design.image

import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset

fun String.toWebImageUiModel(): ImageUiModel.WebImage = ImageUiModel.WebImage(this)

fun ImageUiModel.toBoltGraphicsAsset(): BoltGraphicsAsset = when (this) {
    is ImageUiModel.WebImage -> BoltImageAsset.Web(
        lightUrl = url,
        darkUrl = url,
        size = size?.toBoltImageAssetSize(),
    )
    is ImageUiModel.Lottie -> {
        // Only a repeat count of exactly -1 counts as looping, so counts of 0 or 3 give isLooped
        // false.
        BoltLottieAsset.Web(
            lightUrl = url,
            darkUrl = url,
            isLooped = repeatCount == -1,
            isAnimated = playAnimation,
            size = size?.toBoltImageAssetSize(),
        )
    }
    is ImageUiModel.LottieLocal -> when (val lottieResource = resource) {
        is ImageUiModel.LottieLocal.Resource.Asset -> BoltLottieAsset.Asset(
            assetName = lottieResource.assetName,
            isLooped = repeat,
            isAnimated = playAnimation,
            size = size?.toBoltImageAssetSize(),
        )
        is ImageUiModel.LottieLocal.Resource.Raw -> BoltLottieAsset.Resource(
            resId = lottieResource.rawRes,
            isLooped = repeat,
            isAnimated = playAnimation,
            size = size?.toBoltImageAssetSize(),
        )
    }
    is ImageUiModel.ColorDrawable -> throw IllegalArgumentException("Unsupported ImageUiModel[$this]")
    is ImageUiModel.BitmapDrawable -> throw IllegalArgumentException("Unsupported ImageUiModel[$this]")
    is ImageUiModel.Drawable -> BoltImageAsset.Resource(
        resId = drawableResId,
    )
    is ImageUiModel.TintedDrawable -> BoltImageAsset.Resource(
        resId = drawableRes,
        tint = BoltColor.Semantic(tint),
    )
    is ImageUiModel.Resources -> BoltImageAsset.Resource(
        resId = drawableRes,
        size = size?.toBoltImageAssetSize(),
    )
}

/**
 * Copies the dp width and height unchanged, so a 24x24 dp size becomes a 24x24 asset size.
 */
fun ImageUiModel.Size.toBoltImageAssetSize(): BoltGraphicsAsset.Size {
    return BoltGraphicsAsset.Size(
        widthDp = widthDp,
        heightDp = heightDp,
    )
}
