/*
 * Holds everything a badge needs to render as one immutable, parcelable value. Each default
 * matches what BoltBadgeViewDefaults.badge() substitutes for null, so omitted arguments give equal
 * states either way.
 */
package eu.mirivo.uikit.components.badge

import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.uikit.asset.BoltBackgroundColor
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.badge.attr.BoltBadgeSize
import eu.mirivo.uikit.viewstate.BoltViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoltBadgeViewState(
    val text: BoltTextAsset = BoltTextAsset.Empty,
    val size: BoltBadgeSize = BoltBadgeViewDefaults.size,
    val typography: UiKitTypographyName? = BoltBadgeViewDefaults.typography,
    val backgroundColor: BoltBackgroundColor = BoltBadgeViewDefaults.background(),
    val contentColor: BoltColor = BoltBadgeViewDefaults.contentColor(),
    val roundedCorners: Boolean = BoltBadgeViewDefaults.roundedCorners,
    val forceSquareShape: Boolean = BoltBadgeViewDefaults.forceSquareShape,
    val leadingAssets: List<BoltGraphicsAsset> = listOf(),
    val trailingAssets: List<BoltGraphicsAsset> = listOf(),
) : BoltViewState
