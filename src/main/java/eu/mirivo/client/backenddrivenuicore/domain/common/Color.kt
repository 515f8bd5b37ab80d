/*
 * A color is either a light and dark pair of Int values or a reference to a named UiKit color.
 */
package eu.mirivo.client.backenddrivenuicore.domain.common

import eu.mirivo.android.theme.UiKitColorName

sealed interface Color {

    data class Rgba(val light: Int, val dark: Int) : Color

    data class Reference(val uiKitColorName: UiKitColorName) : Color
}
