/*
 * Bundles a scheduled ride with its pickup, destinations and payment for review, as one
 * Serializable object.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import java.io.Serializable

data class ReviewScheduledRideData(
    val scheduledRide: ScheduledRide,
    val pickupLocation: PickupLocation,
    val destinations: Destinations,
    val paymentInformation: PaymentInformationV2,
    val selectedCategoryId: String?,
) : Serializable
