/*
 * A colour as the uikit views take it: the view's own default, none at all, a semantic theme
 * colour by name, or a pair of explicit colours for the light and the dark theme.
 */
package eu.mirivo.uikit.asset

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import eu.mirivo.android.theme.UiKitColorName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

sealed interface BoltColor : Parcelable {

    @Parcelize
    data object Default : BoltColor

    @Parcelize
    data object None : BoltColor

    @Parcelize
    data class Semantic(val colorName: UiKitColorName) : BoltColor

    @Parcelize
    data class DarkLight(
        val lightColor: ColorStateList,
        val darkColor: ColorStateList,
    ) : BoltColor {

        constructor(@ColorInt lightColor: Int, @ColorInt darkColor: Int) :
            this(ColorStateList.valueOf(lightColor), ColorStateList.valueOf(darkColor))

        constructor(@ColorInt color: Int) : this(color, color)
    }
}
