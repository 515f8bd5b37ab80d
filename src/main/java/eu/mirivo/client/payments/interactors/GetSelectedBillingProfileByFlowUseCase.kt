/*
 * Converts the repository's Rx payment-info stream into a coroutine Flow and emits, for each
 * update, the selected billing profile with its selected payment method recomputed for the given
 * flow context. The private helper picks the first payment method whose id, paired with that
 * context as a DefaultPaymentInstrument, appears among the profile's default instruments.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.DefaultPaymentInstrument
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class GetSelectedBillingProfileByFlowUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
) : FlowUseCaseWithArgs<PaymentFlowContext, BillingProfileV2> {

    /**
     * Every emission of getPaymentInfoV2 maps to one profile copy whose selectedPaymentMethod is
     * replaced outright, with null when no method matches the context.
     */
    override fun execute(args: PaymentFlowContext): Flow<BillingProfileV2> = paymentInformationRepository
        .getPaymentInfoV2()
        .asFlow()
        .map { paymentInfo ->
            paymentInfo.selectedBillingProfile.copyBillingProfile(
                selectedPaymentMethod = getSelectedPaymentMethod(
                    defaultPaymentInstruments = paymentInfo.selectedBillingProfile.defaultPaymentInstruments,
                    payments = paymentInfo.paymentMethods,
                    paymentContext = args,
                ),
            )
        }

    // First payment method that is a default instrument for the given flow context, marked as selected
    private fun getSelectedPaymentMethod(
        defaultPaymentInstruments: List<DefaultPaymentInstrument>?,
        payments: List<PaymentMethodV2>,
        paymentContext: PaymentFlowContext,
    ): PaymentMethodV2? {
        return payments.find {
            // A null instrument list makes this `== true` test fail for every method, so the
            // result is null; contains compares by equals against an instrument built fresh for
            // each method id.
            defaultPaymentInstruments?.contains(
                DefaultPaymentInstrument(paymentContext, it.id)
            ) == true
        }?.copyWithIsSelected(true)
    }
}
