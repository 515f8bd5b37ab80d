/*
 * Holds the pickup location, destinations, payment, campaign and scheduled ride as one immutable
 * value. Only the carsharing campaign code may be null, and equality compares all six fields.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.campaigns.core.domain.model.CampaignInfo
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide

data class PreOrderTransferRequest(
    val pickupLocation: ExistingPickupLocation,
    val destinations: Destinations,
    val paymentInformation: PaymentInformationV2,
    val campaignInfo: CampaignInfo,
    val scheduledRide: ScheduledRide,
    val selectedCarsharingCampaignCode: String?
)
