/*
 * Maps the info icons of a ride category from network strings to typed visibility and anchor
 * values, producing one icon for each input icon and keeping their order.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder

import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryNetworkModel
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideInfoIcon
import javax.inject.Inject

class RideOptionInfoIconsMapper @Inject constructor() {

    fun map(from: List<RideCategoryNetworkModel.InfoIcon>): List<RideInfoIcon> {
        return from.map {
            RideInfoIcon(
                iconUrl = it.iconUrl,
                visibility = mapVisibility(it.visibility),
                anchor = mapAnchor(it.anchor),
            )
        }
    }

    private fun mapAnchor(anchor: String?): RideInfoIcon.Anchor {
        // Any anchor other than the exact string price_leading, null included, falls back to
        // TitleTrailing.
        return if (anchor == PRICE_LEADING) RideInfoIcon.Anchor.PriceLeading else RideInfoIcon.Anchor.TitleTrailing
    }

    private fun mapVisibility(visibility: String?): RideInfoIcon.Visibility {
        // Matching is exact and case-sensitive, so null, an unknown value or "High" all give Low.
        return when (visibility) {
            HIGH -> RideInfoIcon.Visibility.High
            MEDIUM -> RideInfoIcon.Visibility.Medium
            else -> RideInfoIcon.Visibility.Low
        }
    }

    private companion object {
        const val HIGH = "high"
        const val MEDIUM = "medium"
        const val PRICE_LEADING = "price_leading"
    }
}
