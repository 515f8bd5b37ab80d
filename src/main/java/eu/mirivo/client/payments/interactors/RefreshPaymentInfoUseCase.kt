/*
 * Reads the current payment info, triggers a repository refresh with the given status filter, then
 * waits for the repository stream to emit a different payment info instance. The first emission is
 * kept as the cached reference, and any later emission that is not that same object is returned.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import io.reactivex.Single
import javax.inject.Inject

class RefreshPaymentInfoUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) : SingleUseCaseWithArgs<RefreshPaymentInfoUseCase.Args, PaymentInformationV2> {

    data class Args(
        val statusFilter: List<String>
    )

    override fun execute(args: Args): Single<PaymentInformationV2> {
        /**
         * firstOrError takes only the current value; if the stream completes without emitting, the
         * Single fails with NoSuchElementException.
         */
        return paymentInformationRepository.getPaymentInfoV2()
            .firstOrError()
            .flatMap { cachedPaymentInfo ->
                // Trigger refresh and wait for the new payment info
                getUpdatedInfo(cachedPaymentInfo, args)
            }
    }

    /**
     * Triggers repository refresh and waits for updated payment info
     */
    private fun getUpdatedInfo(
        cachedPaymentInfo: PaymentInformationV2,
        args: Args
    ): Single<PaymentInformationV2> {
        // fromCallable defers refresh until subscription, so it runs only after the cached
        // reference has been captured; flatMap ignores refresh's return value.
        return Single.fromCallable {
            paymentInformationRepository.refresh(args.statusFilter)
        }.flatMap {
            getPaymentFilterCached(cachedPaymentInfo)
        }
    }

    /**
     * Waits for a payment info that is not the cached instance
     */
    private fun getPaymentFilterCached(
        cachedPaymentInfo: PaymentInformationV2
    ): Single<PaymentInformationV2> {
        // The check uses reference identity, so an emission equal by value but newly created still
        // passes, while re-emissions of the same object are skipped.
        return paymentInformationRepository.getPaymentInfoV2()
            .skipWhile { it === cachedPaymentInfo }
            .firstOrError()
    }
}
