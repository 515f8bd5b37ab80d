/*
 * A background as the uikit views take it: a solid colour, a drawable resource, or a two-colour
 * gradient.
 */
package eu.mirivo.uikit.asset

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed interface BoltBackgroundColor : Parcelable {

    @Parcelize
    data class Solid(val color: BoltColor) : BoltBackgroundColor

    @Parcelize
    data class Resource(@DrawableRes val resId: Int) : BoltBackgroundColor

    @Parcelize
    data class Gradient(val gradient: BoltGradient) : BoltBackgroundColor
}
