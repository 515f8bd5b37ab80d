/*
 * Carries a favorite address id and its analytics event type as one Serializable value.
 */
package eu.mirivo.searchaddress.core.domain.model

import eu.mirivo.client.analytics.AnalyticsEvent
import java.io.Serializable

data class DeleteFavAddressPayLoad(
    val id: Long,
    val type: AnalyticsEvent.Profile.FavoriteAddressEventType
) : Serializable
