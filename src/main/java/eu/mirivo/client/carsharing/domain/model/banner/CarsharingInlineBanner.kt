/*
 * Immutable, serializable model of an inline banner: an HTML title, optional HTML text and action
 * label, optional leading and trailing assets, a background color, its dismiss triggers and an
 * optional action.
 */
package eu.mirivo.client.carsharing.domain.model.banner

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.action.backend.InlineBannerAction
import java.io.Serializable

data class CarsharingInlineBanner(
    val id: String?,
    val titleHtml: String,
    val textHtml: String?,
    val leadingAsset: CarsharingAsset?,
    val trailingAsset: CarsharingAsset?,
    val backgroundColorHex: Int,
    val actionTextHtml: String?,
    val dismissTriggers: List<InlineBannerDismissTrigger>,
    val action: InlineBannerAction?,
) : Serializable
