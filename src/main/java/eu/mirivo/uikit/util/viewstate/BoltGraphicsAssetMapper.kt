/*
 * Converts BoltGraphicsAsset descriptions into view states for images or Lottie animations. map
 * dispatches on the asset kind. Each public per-kind method first settles a Size, then a private
 * overload builds the matching view-state subtype. Image assets get their tint from the given
 * BoltColorResolver. Lottie assets carry no tint and pass their looping and animation flags
 * through instead. Web sources are turned into themed sources using this context.
 */
package eu.mirivo.uikit.util.viewstate

import android.content.Context
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.image.BoltGraphicsViewState
import eu.mirivo.uikit.components.image.BoltGraphicsViewState.Size
import eu.mirivo.uikit.components.image.BoltImageViewState
import eu.mirivo.uikit.components.image.BoltLottieViewState
import eu.mirivo.uikit.util.themedImageSource
import eu.mirivo.uikit.util.themedLottieSource

internal class BoltGraphicsAssetMapper(val context: Context) {

    fun map(
        asset: BoltGraphicsAsset,
        colorMapper: BoltColorResolver,
        size: UiKitDimenName?,
    ): BoltGraphicsViewState =
        when (asset) {
            is BoltImageAsset -> mapImageAsset(asset, colorMapper, size)
            is BoltLottieAsset -> mapLottieAsset(asset, size)
        }

    fun mapImageAsset(
        asset: BoltImageAsset,
        colorMapper: BoltColorResolver,
        sizeDimen: UiKitDimenName?,
    ): BoltImageViewState {
        // Size precedence: an explicit sizeDimen wins and is used for both width and height, so
        // dimen X gives Dimen(X, X). Otherwise the asset's own dp size is used, and with neither
        // the size stays null.
        val size = when {
            sizeDimen != null -> Size.Dimen(sizeDimen, sizeDimen)
            asset.size != null -> {
                // asset.size is read again and asserted non-null, relying on the check in the
                // branch condition above.
                val assetSize = requireNotNull(asset.size)
                Size.Dp(assetSize.widthDp, assetSize.heightDp)
            }
            else -> null
        }
        return mapImageAsset(asset, colorMapper, size)
    }

    private fun mapImageAsset(
        asset: BoltImageAsset,
        colorResolver: BoltColorResolver,
        size: Size?,
    ): BoltImageViewState {
        // Tint is resolved once for all three image kinds. A null from the resolver, as for
        // BoltColor.None, is passed into the view state unchanged.
        val tintColor = colorResolver.resolve(asset.tint)
        return when (asset) {
            is BoltImageAsset.Resource -> BoltImageViewState.Resource(asset.resId, size, tintColor)
            is BoltImageAsset.Attribute -> BoltImageViewState.Attribute(asset.attrId, size, tintColor)
            is BoltImageAsset.Web -> BoltImageViewState.Web(context.themedImageSource(asset), size, tintColor)
        }
    }

    /**
     * The Lottie path takes no color resolver, so animations are mapped without any tint.
     */
    fun mapLottieAsset(
        asset: BoltLottieAsset,
        sizeDimen: UiKitDimenName?,
    ): BoltLottieViewState {
        // Same size precedence as for images: sizeDimen first, then the asset's dp size, else
        // null.
        val size = when {
            sizeDimen != null -> Size.Dimen(sizeDimen, sizeDimen)
            asset.size != null -> {
                val assetSize = requireNotNull(asset.size)
                Size.Dp(assetSize.widthDp, assetSize.heightDp)
            }
            else -> null
        }
        return mapLottieAsset(asset, size)
    }

    private fun mapLottieAsset(
        asset: BoltLottieAsset,
        size: Size?,
    ): BoltLottieViewState =
        when (asset) {
            is BoltLottieAsset.Resource ->
                BoltLottieViewState.Resource(asset.resId, size, asset.isLooped, asset.isAnimated)
            is BoltLottieAsset.Asset ->
                BoltLottieViewState.Asset(asset.assetName, size, asset.isLooped, asset.isAnimated)
            is BoltLottieAsset.Web ->
                BoltLottieViewState.Web(context.themedLottieSource(asset), size, asset.isLooped, asset.isAnimated)
        }
}
