/*
 * Input contract for a pre-order request; implementers supply location, payment and campaign data,
 * and two derived properties get default getters.
 */
package eu.mirivo.ridehailing.core.domain.model.preorder

import eu.mirivo.campaigns.core.domain.model.CampaignInfo
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.ridehailing.core.domain.model.Destinations

interface PreOrderRequestData {

    val pickup: ExistingPickupLocation

    val destinations: Destinations

    val previousSelectedId: String?

    /**
     * A function, read at each call, unlike the fixed previousSelectedId.
     */
    val currentSelectedId: () -> String?

    val paymentInformation: PaymentInformationV2

    val campaignInfo: CampaignInfo

    /**
     * Defaults to previousSelectedId unless overridden.
     */
    val selectedId: String?
        get() = previousSelectedId

    val selectedPaymentMethod: PaymentMethodV2?
        get() = paymentInformation.selectedBillingProfile.selectedPaymentMethod
}
