/*
 * Builds payment information for an active order from its payment-method response plus a profile
 * already chosen by the caller. Add-instrument options are mapped first and decide whether billing
 * profiles allow adding a card; instruments are mapped one by one, and balance is always null.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.response.ActiveOrderPaymentMethodResponse
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentOption
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentType
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2

import javax.inject.Inject

class GetActiveOrderPaymentMethodMapper @Inject constructor(
    private val paymentMapper: PaymentMethodMapper,
    private val addPaymentInstrumentOptionsResponseMapper: AddPaymentInstrumentOptionsResponseMapper,
    private val billingProfilesMapper: BillingProfilesMapper
) {

    fun map(
        from: ActiveOrderPaymentMethodResponse,
        selectedBillingProfile: BillingProfileV2?
    ): PaymentInformationV2 {
        val addPaymentInstrumentOptions = addPaymentInstrumentOptionsResponseMapper.map(from.addPaymentInstrumentOptions)
        // Without a selected profile the call throws IllegalStateException instead of returning,
        // after the add options have already been mapped.
        val activeOrderBillingProfile = selectedBillingProfile
            ?: throw IllegalStateException("No payment method cached")
        return PaymentInformationV2(
            selectedBillingProfile = activeOrderBillingProfile,
            billingProfiles = getBillingProfiles(from, addPaymentInstrumentOptions.isPossibleToAddCard()),
            paymentMethods = from.paymentInstruments.map {
                paymentMapper.map(it, false)
            },
            addPaymentInstrumentOptions = addPaymentInstrumentOptions,
            balanceInformation = null
        )
    }

    private fun getBillingProfiles(
        from: ActiveOrderPaymentMethodResponse,
        canAddCard: Boolean
    ): List<BillingProfileV2> {
        // Profiles get no caller-supplied or local selection, so each one's selectedPaymentMethod
        // ends up null.
        return from.billingProfiles.map {
            billingProfilesMapper.map(
                billingProfile = it,
                selectedPaymentMethod = null,
                canAddCard = canAddCard,
                selectedPaymentMethods = listOf()
            )
        }
    }

    /**
     * True if at least one option is of type Card; an empty list gives false.
     */
    private fun List<AddPaymentInstrumentOption>.isPossibleToAddCard(): Boolean {
        return this.any { option -> option.type == AddPaymentInstrumentType.Card }
    }
}
