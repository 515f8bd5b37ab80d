/*
 * Describes the food delivery button as hidden, with an animation flag, or visible with an icon
 * resource, a theme tint and a web link.
 */
package eu.mirivo.client.commondeps.ui.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.tint

sealed class FoodDeliveryButtonUiModel {

    class Hidden(val animated: Boolean = true) : FoodDeliveryButtonUiModel()

    class Visible(
            @DrawableRes val drawableResId: Int,
            val tint: UiKitColorName = UiKitColorName.CONTENT_PRIMARY,
            val webLink: String,
    ) : FoodDeliveryButtonUiModel() {
        /**
         * The icon resource is loaded and tinted with the colour resolved through this context, so
         * each call yields a drawable matching the context's current theme.
         */
        fun getDrawable(context: Context): Drawable =
                context.drawable(drawableResId).tint(context.requireColor(tint))
    }

}
