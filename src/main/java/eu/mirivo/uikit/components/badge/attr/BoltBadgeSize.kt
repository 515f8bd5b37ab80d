/*
 * Defines the fixed set of badge sizes, each a singleton that bundles design-token names for a
 * badge's height, corners, border, paddings, asset size, spacing and text style, plus an integer
 * code. The integer lets a size be chosen from an XML attribute, and fromXmlValue turns that code
 * back into the matching singleton. Sizes are Parcelable and Serializable, so they can be passed
 * in bundles or saved state.
 */
package eu.mirivo.uikit.components.badge.attr

import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every dimension field holds a UiKitDimenName token rather than a pixel value, and textFontStyle
 * holds a UiKitTypographyName token. xmlValue rises with size, from XS = 0 to XL = 4, and must
 * stay unique across the subclasses because fromXmlValue returns the first match.
 */
sealed class BoltBadgeSize(
    val xmlValue: Int,
    val minHeight: UiKitDimenName,
    val cornerRadius: UiKitDimenName,
    val borderWidth: UiKitDimenName,
    val verticalPadding: UiKitDimenName,
    val assetToEdgePadding: UiKitDimenName,
    val textToEdgePadding: UiKitDimenName,
    val assetSize: UiKitDimenName,
    val textFontStyle: UiKitTypographyName,
    val assetToTextSpacing: UiKitDimenName,
    val assetToAssetSpacing: UiKitDimenName
) : Parcelable, Serializable {

    /**
     * XL is the only size that uses DIMENSION_200 for cornerRadius and the largest font,
     * BODY_M_COMPACT_ACCENT.
     */
    @Parcelize
    data object XL : BoltBadgeSize(
        xmlValue = 4,
        minHeight = UiKitDimenName.DIMENSION_800,
        cornerRadius = UiKitDimenName.DIMENSION_200,
        borderWidth = UiKitDimenName.DIMENSION_25,
        verticalPadding = UiKitDimenName.DIMENSION_100,
        assetToEdgePadding = UiKitDimenName.DIMENSION_200,
        textToEdgePadding = UiKitDimenName.DIMENSION_250,
        assetSize = UiKitDimenName.DIMENSION_600,
        textFontStyle = UiKitTypographyName.BODY_M_COMPACT_ACCENT,
        assetToTextSpacing = UiKitDimenName.DIMENSION_150,
        assetToAssetSpacing = UiKitDimenName.DIMENSION_100
    )

    @Parcelize
    data object L : BoltBadgeSize(
        xmlValue = 3,
        minHeight = UiKitDimenName.DIMENSION_700,
        cornerRadius = UiKitDimenName.DIMENSION_100,
        borderWidth = UiKitDimenName.DIMENSION_25,
        verticalPadding = UiKitDimenName.DIMENSION_100,
        assetToEdgePadding = UiKitDimenName.DIMENSION_150,
        textToEdgePadding = UiKitDimenName.DIMENSION_200,
        assetSize = UiKitDimenName.DIMENSION_500,
        textFontStyle = UiKitTypographyName.BODY_S_COMPACT_ACCENT,
        assetToTextSpacing = UiKitDimenName.DIMENSION_150,
        assetToAssetSpacing = UiKitDimenName.DIMENSION_100
    )

    @Parcelize
    data object M : BoltBadgeSize(
        xmlValue = 2,
        minHeight = UiKitDimenName.DIMENSION_600,
        cornerRadius = UiKitDimenName.DIMENSION_100,
        borderWidth = UiKitDimenName.DIMENSION_25,
        verticalPadding = UiKitDimenName.DIMENSION_100,
        assetToEdgePadding = UiKitDimenName.DIMENSION_150,
        textToEdgePadding = UiKitDimenName.DIMENSION_200,
        assetSize = UiKitDimenName.DIMENSION_400,
        textFontStyle = UiKitTypographyName.BODY_XS_COMPACT_ACCENT,
        assetToTextSpacing = UiKitDimenName.DIMENSION_100,
        assetToAssetSpacing = UiKitDimenName.DIMENSION_100
    )

    /**
     * S is the only size with DIMENSION_50 vertical padding, between M's DIMENSION_100 and XS's
     * DIMENSION_0.
     */
    @Parcelize
    data object S : BoltBadgeSize(
        xmlValue = 1,
        minHeight = UiKitDimenName.DIMENSION_500,
        cornerRadius = UiKitDimenName.DIMENSION_100,
        borderWidth = UiKitDimenName.DIMENSION_25,
        verticalPadding = UiKitDimenName.DIMENSION_50,
        assetToEdgePadding = UiKitDimenName.DIMENSION_100,
        textToEdgePadding = UiKitDimenName.DIMENSION_150,
        assetSize = UiKitDimenName.DIMENSION_350,
        textFontStyle = UiKitTypographyName.BODY_XS_COMPACT_ACCENT,
        assetToTextSpacing = UiKitDimenName.DIMENSION_100,
        assetToAssetSpacing = UiKitDimenName.DIMENSION_100
    )

    /**
     * XS has no vertical padding, so minHeight alone sets its height, and it uses the same edge
     * padding for an asset and for text.
     */
    @Parcelize
    data object XS : BoltBadgeSize(
        xmlValue = 0,
        minHeight = UiKitDimenName.DIMENSION_400,
        cornerRadius = UiKitDimenName.DIMENSION_100,
        borderWidth = UiKitDimenName.DIMENSION_25,
        verticalPadding = UiKitDimenName.DIMENSION_0,
        assetToEdgePadding = UiKitDimenName.DIMENSION_100,
        textToEdgePadding = UiKitDimenName.DIMENSION_100,
        assetSize = UiKitDimenName.DIMENSION_300,
        textFontStyle = UiKitTypographyName.BODY_XS_COMPACT_ACCENT,
        assetToTextSpacing = UiKitDimenName.DIMENSION_100,
        assetToAssetSpacing = UiKitDimenName.DIMENSION_100
    )

    companion object {
        // Accepts only the codes 0 to 4 declared by the five sizes; any other value throws.
        fun fromXmlValue(xmlValue: Int): BoltBadgeSize {
            // Scans the five sizes in order and takes the first with an equal xmlValue, so 2
            // returns M. For an unknown value such as 7, firstOrNull yields null and checkNotNull
            // throws IllegalStateException with the value in its message.
            return checkNotNull(listOf(XL, L, M, S, XS).firstOrNull { badgeSize ->
                badgeSize.xmlValue == xmlValue
            }) { "Badge size not found for xmlValue: $xmlValue" }
        }
    }
}
