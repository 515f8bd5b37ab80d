/*
 * Wraps either a static image asset or a Lottie animation asset. It resolves the asset, based on
 * whether the context's theme is light, into a URL string or an ImageDataModel for display. Both
 * variants handle only web assets, and any other asset kind throws IllegalStateException through
 * error(). The sealed interface is Serializable so it can sit inside serializable models such as
 * ListItem.
 */
package eu.mirivo.client.rentals.common.domain.model

import android.content.Context
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import java.io.Serializable

sealed interface AssetModel : Serializable {

    fun toImageDataModel(context: Context): ImageDataModel

    fun toImageUrl(context: Context): String

    data class Image(
        val asset: BoltImageAsset,
    ) : AssetModel {

        override fun toImageUrl(context: Context): String {
            return when {
                asset is BoltImageAsset.Web -> when {
                    context.isLightTheme() -> asset.lightUrl
                    // Dark theme falls back to the light url when no dark one is set
                    else -> asset.darkUrl ?: asset.lightUrl
                }
                else -> error("Asset is not a web asset")
            }
        }

        override fun toImageDataModel(context: Context): ImageDataModel {
            return when {
                asset is BoltImageAsset.Web -> {
                    when {
                        // Unlike toImageUrl, the chosen URL is wrapped as a Drawable model, and it
                        // uses the same dark-or-light fallback.
                        context.isLightTheme() -> ImageDataModel.Drawable(asset.lightUrl)
                        else -> ImageDataModel.Drawable(asset.darkUrl ?: asset.lightUrl)
                    }
                }
                else -> error("Asset is not a web asset")
            }
        }
    }

    data class Lottie(
        val asset: BoltLottieAsset,
    ) : AssetModel {

        /**
         * Returns lightUrl when the context theme is light and darkUrl otherwise.
         */
        override fun toImageUrl(context: Context): String {
            return when {
                asset is BoltLottieAsset.Web -> when {
                    context.isLightTheme() -> asset.lightUrl
                    else -> asset.darkUrl
                }
                else -> error("Asset is not a web asset")
            }
        }

        override fun toImageDataModel(context: Context): ImageDataModel {
            return when {
                asset is BoltLottieAsset.Web -> {
                    // The loop and animate flags come straight from the asset's isLooped and
                    // isAnimated.
                    ImageDataModel.Lottie(
                        url = when (context.isLightTheme()) {
                            true -> asset.lightUrl
                            false -> asset.darkUrl
                        },
                        repeat = asset.isLooped,
                        playAnimation = asset.isAnimated,
                    )
                }
                else -> error("Asset is not a web asset")
            }
        }
    }
}
