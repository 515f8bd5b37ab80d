/*
 * Fetches payment data for a request through the repository's Rx source. It reports the outcome to
 * PaymentInformationDelegate, then hands the response to a suspending caller.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.data.network.model.v2.request.GetPaymentsDataV2Request
import eu.mirivo.client.payments.data.network.model.v2.response.GetPaymentsDataResponse
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Use case that fetches payment information @see [GetPaymentsDataResponse]
 * @return payment information
 */
class GetPaymentsInformationUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
    private val paymentInformationDelegate: PaymentInformationDelegate
) :
    SuspendingUseCaseWithArgs<GetPaymentsDataV2Request, GetPaymentsDataResponse> {

    override suspend fun execute(args: GetPaymentsDataV2Request): GetPaymentsDataResponse {
        // The side effects run before await resumes. On error, the delegate receives an Error
        // state carrying the throwable, and await rethrows that throwable to the caller. On
        // success, the delegate receives Success and the response is returned, so observers of the
        // delegate learn the outcome no later than the caller does.
        return paymentInformationRepository.getPaymentInfo(args)
            .doOnError {
                paymentInformationDelegate.updatePaymentState(PaymentInformationDelegate.PaymentInformationState.Error(it))
            }.doOnSuccess {
                paymentInformationDelegate.updatePaymentState(
                    PaymentInformationDelegate.PaymentInformationState.Success
                )
            }
            .await()
    }
}
