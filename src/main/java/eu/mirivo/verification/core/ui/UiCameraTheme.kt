/*
 * The camera screen's colours and button art: the overlay and text colours as theme colour
 * names, the toolbar's home button tint and the drawables of the flashlight and shutter buttons.
 */
package eu.mirivo.verification.core.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import eu.mirivo.android.theme.UiKitColorName

data class UiCameraTheme(
    val overlayColor: UiKitColorName,
    val textColor: UiKitColorName,
    @ColorRes val homeButtonTintColor: Int,
    @DrawableRes val secondaryButtonBackground: Int,
    @DrawableRes val takePictureButtonBackground: Int,
    @DrawableRes val flashLightButtonDrawable: Int,
)
