/*
 * Converts the repository's Rx payment-info stream into a Flow that emits the selected billing
 * profile as stored, without the per-context payment method selection that the flow-context
 * variant applies.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class GetSelectedBillingProfileUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
) : FlowUseCase<BillingProfileV2> {

    override fun execute(): Flow<BillingProfileV2> = paymentInformationRepository
        .getPaymentInfoV2()
        .asFlow()
        .map { it.selectedBillingProfile }
}
