/*
 * Describes a floating banner with an HTML title, optional description, asset, colour, priority
 * and typed action, plus its dismissal rules.
 */
package eu.mirivo.client.carsharing.domain.model.banner

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import java.io.Serializable

data class CarsharingFloatingBanner<ActionT : Serializable>(
    val id: String?,
    val titleHtml: String,
    val descriptionHtml: String?,
    val asset: CarsharingAsset?,
    val backgroundColor: Int?,
    val priority: Int?,
    val action: ActionT?,
    val dismissBehaviour: CarsharingBannerDismissBehaviour,
    val dismissOnSwipe: Boolean,
    val dismissOnClick: Boolean
) : Serializable
