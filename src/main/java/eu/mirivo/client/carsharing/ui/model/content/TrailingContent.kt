/*
 * Lists the kinds of content a row can show at its trailing edge: text, a badge or a graphic
 * asset.
 */
package eu.mirivo.client.carsharing.ui.model.content

import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.badge.BoltBadgeViewState
import java.io.Serializable

/**
 * Because it is sealed, a when over its subclasses can be exhaustive without an else branch.
 */
sealed class TrailingContent : Serializable {
    data class TrailingContentText(val text: BoltTextAsset) : TrailingContent()

    data class TrailingContentBadge(val badge: BoltBadgeViewState) : TrailingContent()

    data class TrailingContentAsset(val asset: BoltGraphicsAsset) : TrailingContent()
}
