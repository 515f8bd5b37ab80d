/*
 * Maps the network trips indicator to the matching TripsBadge, either a dot or a text label.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.ridehailing.core.data.network.model.TripsIndicator
import eu.mirivo.ridehailing.core.domain.model.TripsBadge

import javax.inject.Inject

class TripsBadgeMapper @Inject constructor() {
    /**
     * Because this when is an expression with no else branch, the code will not compile if a new
     * TripsIndicator subtype is added until it is handled here.
     */
    fun map(indicator: TripsIndicator): TripsBadge = when (indicator) {
        TripsIndicator.Dot -> TripsBadge.Dot
        is TripsIndicator.Label -> TripsBadge.Label(indicator.label)
    }
}
