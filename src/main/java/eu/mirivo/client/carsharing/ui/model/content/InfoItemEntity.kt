/*
 * Describes one info row: a title, an optional subtitle, leading image, trailing content and
 * action, and a divider flag. It is Serializable, so every non-null property must also serialize.
 */
package eu.mirivo.client.carsharing.ui.model.content

import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import java.io.Serializable

data class InfoItemEntity(
    val title: BoltTextAsset,
    val subtitle: BoltTextAsset?,
    val leadingImage: BoltGraphicsAsset?,
    val trailingContent: TrailingContent?,
    val action: InfoContentBlockItemAction?,
    val withDivider: Boolean,
) : Serializable
