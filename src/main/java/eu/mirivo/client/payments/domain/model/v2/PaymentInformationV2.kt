/*
 * Bundles a user's selected and available billing profiles, payment methods, optional
 * add-instrument options and balance, with getters that search the profile list anew on every
 * read.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

data class PaymentInformationV2(
    val selectedBillingProfile: BillingProfileV2,
    val billingProfiles: List<BillingProfileV2>,
    val paymentMethods: List<PaymentMethodV2>,
    val addPaymentInstrumentOptions: List<AddPaymentInstrumentOption>? =  null,
    val balanceInformation: Balance?
) : Serializable {
    val personalProfile: BillingProfileV2?
        get() = billingProfiles.firstOrNull { it is PersonalProfile }

    val businessProfile: BillingProfileV2?
        get() = billingProfiles.firstOrNull { it is BusinessProfile }

    /**
     * Profiles whose default instruments are null add nothing, and matches from all profiles are
     * merged in list order.
     */
    val familyProfilePaymentInstruments: List<DefaultPaymentInstrument>
        get() = billingProfiles.flatMap { it.defaultPaymentInstruments ?: emptyList() }
            .filter { it.paymentFlow == PaymentFlowContext.FAMILY_INSTRUMENTS }
}
