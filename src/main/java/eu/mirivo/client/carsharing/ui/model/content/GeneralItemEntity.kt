/*
 * Describes one list entry with a required title and an optional icon, subtitle and action. It is
 * Serializable, so every non-null property must also serialize.
 */
package eu.mirivo.client.carsharing.ui.model.content

import eu.mirivo.client.carsharing.domain.model.action.backend.GeneralContentBlockItemAction
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import java.io.Serializable

data class GeneralItemEntity(
    val icon: BoltGraphicsAsset?,
    val title: BoltTextAsset,
    val subtitle: BoltTextAsset?,
    val action: GeneralContentBlockItemAction?,
) : Serializable
