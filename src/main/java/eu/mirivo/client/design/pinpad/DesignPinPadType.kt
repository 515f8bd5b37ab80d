/*
 * Pin pad styles as fixed singletons, each giving at most one drawable: Destination and Pickup
 * give a ring, B2B gives a circle, and the other stays null.
 */
package eu.mirivo.client.design.pinpad

import androidx.annotation.DrawableRes
import eu.mirivo.client.resources.R

sealed class DesignPinPadType(
    @DrawableRes val ringDrawable: Int? = null,
    @DrawableRes val circleDrawable: Int? = null,
) {
    object Destination : DesignPinPadType(
        ringDrawable = R.drawable.bg_pin_pad_purple,
    )
    object Pickup : DesignPinPadType(
        ringDrawable = R.drawable.bg_pin_pad_green,
    )
    object B2B : DesignPinPadType(
        circleDrawable = R.drawable.bg_b2b_area,
    )
}
