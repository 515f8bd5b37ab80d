/*
 * Converts AssetModel values into either the newer BoltImageUiModel or the older ImageUiModel, or
 * returns the raw graphics asset. Each public method branches on Image versus Lottie and hands off
 * to a private helper. The helper accepts only the Web variant of the asset and throws
 * IllegalArgumentException, naming the asset's class, for any other variant. The injected Android
 * context is passed into every conversion.
 */
package eu.mirivo.client.rentals.common.ui.mapper

import android.content.Context
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.image.toBoltImageUiModel
import eu.mirivo.client.design.image.toImageUiModel
import eu.mirivo.client.rentals.common.domain.model.AssetModel
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.image.BoltImageUiModel
import javax.inject.Inject

internal class AssetUiMapper @Inject constructor(private val context: Context) {

    fun map(from: AssetModel): BoltImageUiModel =
        when (from) {
            is AssetModel.Image -> mapImage(from)
            is AssetModel.Lottie -> mapLottie(from)
        }

    /**
     * Never throws, since it returns the stored asset for both variants, so it works even for
     * non-Web assets that the UI-model mappers reject.
     */
    fun mapToAsset(from: AssetModel): BoltGraphicsAsset =
        when (from) {
            is AssetModel.Image -> from.asset
            is AssetModel.Lottie -> from.asset
        }

    fun mapLegacy(from: AssetModel): ImageUiModel =
        when (from) {
            is AssetModel.Image -> mapLegacyImage(from)
            is AssetModel.Lottie -> mapLegacyLottie(from)
        }

    /**
     * For a non-Web asset the when yields null and the elvis turns that into the exception; a Web
     * conversion returning null would throw too.
     */
    private fun mapImage(from: AssetModel.Image): BoltImageUiModel =
        when (val asset = from.asset) {
            is BoltImageAsset.Web -> asset.toBoltImageUiModel(context)
            else -> null
        } ?: throw IllegalArgumentException("Unsupported image asset type: ${from.asset::class.java}")

    private fun mapLottie(from: AssetModel.Lottie): BoltImageUiModel =
        when (val asset = from.asset) {
            is BoltLottieAsset.Web -> asset.toBoltImageUiModel(context)
            else -> null
        } ?: throw IllegalArgumentException("Unsupported lottie asset type: ${from.asset::class.java}")

    private fun mapLegacyImage(from: AssetModel.Image): ImageUiModel =
        when (val asset = from.asset) {
            is BoltImageAsset.Web -> asset.toImageUiModel(context)
            else -> null
        } ?: throw IllegalArgumentException("Unsupported image asset type: ${from.asset::class.java}")

    private fun mapLegacyLottie(from: AssetModel.Lottie): ImageUiModel =
        when (val asset = from.asset) {
            is BoltLottieAsset.Web -> asset.toImageUiModel(context)
            else -> null
        } ?: throw IllegalArgumentException("Unsupported lottie asset type: ${from.asset::class.java}")
}
