/*
 * Supplies the fallback values for badges and builds a BoltBadgeViewState from nullable arguments,
 * replacing each null with the matching default. background() and contentColor() wrap a colour
 * name into solid background and semantic colour assets. badge() reads these same fields and
 * helpers, as do the state's constructor defaults, so changing a value here changes both.
 */
package eu.mirivo.uikit.components.badge

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.uikit.asset.BoltBackgroundColor
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.attribute.BoltBgColorAttribute
import eu.mirivo.uikit.attribute.BoltContentColorAttribute
import eu.mirivo.uikit.components.badge.attr.BoltBadgeSize

/**
 * Default values and factory helpers for badge view states.
 */
object BoltBadgeViewDefaults {

    val size = BoltBadgeSize.S

    /**
     * Null means no typography override, and the state carries null unless the caller names one.
     */
    val typography: UiKitTypographyName? = null

    val roundedCorners = false

    val forceSquareShape = false

    val defaultBackgroundColor = UiKitColorName.BG_NEUTRAL_SECONDARY

    val defaultContentColor = UiKitColorName.CONTENT_PRIMARY

    /**
     * These attribute values are named after the same colours as the two colour-name defaults
     * above.
     */
    internal val backgroundColorAttribute: BoltBgColorAttribute = BoltBgColorAttribute.BG_NEUTRAL_SECONDARY

    internal val contentColorAttribute: BoltContentColorAttribute = BoltContentColorAttribute.CONTENT_PRIMARY

    fun background(color: UiKitColorName? = null) = BoltBackgroundColor.Solid(color = BoltColor.Semantic(color ?: defaultBackgroundColor))

    fun contentColor(color: UiKitColorName? = null) = BoltColor.Semantic(colorName = color ?: defaultContentColor)

    /**
     * A null argument means "use the default". For example, badge(text = "New") gives a Value text
     * asset, size S, a solid BG_NEUTRAL_SECONDARY background and empty asset lists. A null text
     * becomes BoltTextAsset.Empty rather than a Value holding an empty string.
     */
    fun badge(
        text: String? = null,
        size: BoltBadgeSize? = null,
        typographyName: UiKitTypographyName? = null,
        background: BoltBackgroundColor? = null,
        contentColor: BoltColor? = null,
        roundCorners: Boolean? = null,
        forceSquareShape: Boolean? = null,
        leadingAssets: List<BoltGraphicsAsset>? = null,
        trailingAssets: List<BoltGraphicsAsset>? = null,
    ) = BoltBadgeViewState(
        text = text?.let { BoltTextAsset.Value(value = it) } ?: BoltTextAsset.Empty,
        size = size ?: BoltBadgeViewDefaults.size,
        typography = typographyName ?: BoltBadgeViewDefaults.typography,
        backgroundColor = background ?: BoltBadgeViewDefaults.background(),
        contentColor = contentColor ?: BoltBadgeViewDefaults.contentColor(),
        roundedCorners = roundCorners ?: BoltBadgeViewDefaults.roundedCorners,
        forceSquareShape = forceSquareShape ?: BoltBadgeViewDefaults.forceSquareShape,
        leadingAssets = leadingAssets ?: listOf(),
        trailingAssets = trailingAssets ?: listOf(),
    )
}
