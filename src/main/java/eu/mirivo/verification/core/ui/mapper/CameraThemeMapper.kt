/*
 * The camera screen's theme follows the app's day or night mode: the overlay and text take the
 * theme's adaptive colours, the home button is tinted to stand out against the overlay, and the
 * flashlight button starts with the flashlight off.
 */
package eu.mirivo.verification.core.ui.mapper

import android.content.Context
import android.content.res.Configuration
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.verification.core.R
import eu.mirivo.verification.core.ui.UiCameraTheme
import javax.inject.Inject

class CameraThemeMapper @Inject constructor(
    private val context: Context,
) {

    fun map(): UiCameraTheme {
        val isNight = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        return UiCameraTheme(
            overlayColor = UiKitColorName.LAYER_FLOOR_0,
            textColor = UiKitColorName.CONTENT_PRIMARY,
            homeButtonTintColor = if (isNight) R.color.white else R.color.black,
            secondaryButtonBackground = R.drawable.bg_circle_button_default,
            takePictureButtonBackground = R.drawable.verification_take_picture_button,
            flashLightButtonDrawable = eu.mirivo.client.resources.R.drawable.ic_flash_off,
        )
    }
}
