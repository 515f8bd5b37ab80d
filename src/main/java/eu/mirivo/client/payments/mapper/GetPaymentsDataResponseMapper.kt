/*
 * Assembles full payment information from a payments-data response for one payment flow.
 * Instruments and add-instrument options are mapped first because billing profiles depend on both:
 * each profile's selected method is searched among the mapped instruments, and whether a card can
 * be added comes from the options. The finished profiles are then handed to the payments cache,
 * which picks the selected profile for the flow, and an optional balance is mapped last.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.PaymentsCacheRepository
import eu.mirivo.client.payments.data.network.model.v2.response.AddPaymentInstrumentOptionResponse
import eu.mirivo.client.payments.data.network.model.v2.response.BillingProfileResponse
import eu.mirivo.client.payments.data.network.model.v2.response.DefaultPaymentInstrumentResponse
import eu.mirivo.client.payments.data.network.model.v2.response.GetPaymentsDataResponse
import eu.mirivo.client.payments.data.network.model.v2.response.PaymentInstrumentResponse
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentOption
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentType
import eu.mirivo.client.payments.domain.model.v2.Balance
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2

import javax.inject.Inject

class GetPaymentsDataResponseMapper @Inject constructor(
    private val balanceMapper: BalanceMapper,
    private val billingProfilesMapper: BillingProfilesMapper,
    private val paymentsCache: PaymentsCacheRepository,
    private val paymentMapper: PaymentMethodMapper,
    private val addPaymentInstrumentOptionsResponseMapper: AddPaymentInstrumentOptionsResponseMapper,
) {

    fun map(
        from: GetPaymentsDataResponse,
        paymentContext: PaymentFlowContext,
        selectedPaymentMethods: List<Pair<String, PaymentMethodV2>>
    ): PaymentInformationV2 {
        val paymentMethods = mapPaymentMethods(from.paymentInstruments)
        val addPaymentInstrumentOptions = mapAddPaymentInstrumentOptions(from.addPaymentInstrumentOptions)
        val billingProfiles = getBillingProfiles(
            paymentContext,
            from,
            paymentMethods,
            addPaymentInstrumentOptions.isPossibleToAddCard(),
            selectedPaymentMethods
        )
        // The selected profile is taken from the cache, given the freshly built profiles and the
        // flow context, not read from the response.
        val selectedBillingProfile = paymentsCache.getSelectedProfile(
            profiles = billingProfiles,
            paymentContext = paymentContext
        )
        val balance = mapBalance(from)
        return PaymentInformationV2(
            selectedBillingProfile = selectedBillingProfile,
            billingProfiles = billingProfiles,
            paymentMethods = paymentMethods,
            addPaymentInstrumentOptions = addPaymentInstrumentOptions,
            balanceInformation = balance
        )
    }

    private fun List<AddPaymentInstrumentOption>.isPossibleToAddCard(): Boolean {
        return this.any { option -> option.type == AddPaymentInstrumentType.Card }
    }

    private fun mapAddPaymentInstrumentOptions(from: List<AddPaymentInstrumentOptionResponse>): List<AddPaymentInstrumentOption> {
        return addPaymentInstrumentOptionsResponseMapper.map(from)
    }

    private fun mapBalance(from: GetPaymentsDataResponse): Balance? {
        // A response without balance data yields a null balance rather than an error.
        return from.balanceDataResponse?.let { balanceMapper.map(it) }
    }

    private fun mapPaymentMethods(paymentInstruments: List<PaymentInstrumentResponse>): List<PaymentMethodV2> {
        return paymentInstruments.map {
            paymentMapper.map(it, false)
        }
    }

    private fun getBillingProfiles(
        paymentContext: PaymentFlowContext,
        from: GetPaymentsDataResponse,
        paymentMethods: List<PaymentMethodV2>,
        isPossibleToAddCard: Boolean,
        selectedPaymentMethods: List<Pair<String, PaymentMethodV2>>
    ): List<BillingProfileV2> {
        // Every profile receives the same canAddCard value and the same local selections; only the
        // default method found for it differs per profile.
        return from.billingProfiles
            .map {
                billingProfilesMapper.map(
                    billingProfile = it,
                    selectedPaymentMethod = findSelectedPayment(it, paymentMethods, paymentContext),
                    canAddCard = isPossibleToAddCard,
                    selectedPaymentMethods = selectedPaymentMethods
                )
            }
    }

    /**
     * Returns the first mapped instrument that the profile lists as its default for this flow and
     * that also supports the flow. The default check compares, by equals, against an entry built
     * from paymentContext.raw and the instrument id. For example, if the profile lists the current
     * flow's raw value with "c1" and instrument c1 has this flow in paymentFlows, c1 is returned.
     * A profile with null defaults gets null. The match is passed through copyWithIsSelected(true)
     * before returning.
     */
    private fun findSelectedPayment(
        billingProfileResponse: BillingProfileResponse,
        payments: List<PaymentMethodV2>,
        paymentContext: PaymentFlowContext
    ): PaymentMethodV2? = payments
        .find {
            val defaultPayment = billingProfileResponse.defaultPaymentInstruments
                ?.contains(DefaultPaymentInstrumentResponse(paymentContext.raw, it.id)) ?: false

            defaultPayment && it.paymentFlows.contains(paymentContext)
        }
        ?.copyWithIsSelected(true)
}
