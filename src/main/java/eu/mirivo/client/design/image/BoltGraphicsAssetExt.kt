/*
 * Maps web image and Lottie assets to UI models by choosing the light or dark URL from the given
 * context's theme. The image mappings fall back to the light URL when no dark URL is set. getUrl
 * and the Lottie mappings return the dark URL as it stands, so it may be null.
 */
package eu.mirivo.client.design.image

import android.content.Context
import com.airbnb.lottie.LottieDrawable

import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.image.BoltImageUiModel

fun BoltImageAsset.Web.getUrl(themeContext: Context): String? = when {
    themeContext.isLightTheme() -> lightUrl
    else -> darkUrl
}

fun BoltImageAsset.Web.toBoltImageUiModel(themeContext: Context) = BoltImageUiModel.WebImage(
    url = when {
        themeContext.isLightTheme() -> lightUrl
        else -> darkUrl ?: lightUrl
    }
)

fun BoltLottieAsset.Web.toBoltImageUiModel(themeContext: Context) =
    BoltImageUiModel.Lottie(
        url = when {
            themeContext.isLightTheme() -> lightUrl
            else -> darkUrl
        },
        isLooped = isLooped,
        isAnimated = isAnimated
    )

/**
 * Makes the same URL choice as toBoltImageUiModel, but builds this package's ImageUiModel instead
 * of the uikit one.
 */
fun BoltImageAsset.Web.toImageUiModel(themeContext: Context) = ImageUiModel.WebImage(
    url = when {
        themeContext.isLightTheme() -> lightUrl
        else -> darkUrl ?: lightUrl
    }
)

fun BoltLottieAsset.Web.toImageUiModel(themeContext: Context) =
    ImageUiModel.Lottie(
        url = when {
            themeContext.isLightTheme() -> lightUrl
            else -> darkUrl
        },
        repeatCount = if (isLooped) LottieDrawable.INFINITE else 0,
        playAnimation = isAnimated
    )
