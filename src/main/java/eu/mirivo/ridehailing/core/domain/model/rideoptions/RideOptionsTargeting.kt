/*
 * Flags about the ride options state; only public transport availability may be null.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsTargeting(
    val allCategoriesAreBusy: Boolean,
    val isPromoApplied: Boolean,
    val isPublicTransportAvailable: Boolean?,
    val isOrderRoutePinsV2: Boolean,
)
