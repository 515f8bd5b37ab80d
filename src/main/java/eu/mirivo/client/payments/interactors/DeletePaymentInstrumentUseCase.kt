/*
 * Deletes a payment instrument by id through the instrument repository, then asks the payment
 * information repository to refresh so that cached payment data reflects the removal.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.PaymentInstrumentRepository
import io.reactivex.Completable
import javax.inject.Inject

class DeletePaymentInstrumentUseCase @Inject constructor(
    private val paymentInstrumentRepository: PaymentInstrumentRepository,
    private val paymentInformationRepository: PaymentInformationRepository,
) : CompletableUseCaseWithArgs<DeletePaymentInstrumentUseCase.Args> {

    data class Args(
        val id: String,
        val forceDelete: Boolean,
    )

    override fun execute(args: Args): Completable {
        return paymentInstrumentRepository.deletePaymentInstrument(
            id = args.id,
            forceDelete = args.forceDelete,
        ).doOnComplete {
            // doOnComplete runs only when the deletion Completable completes; an error skips the
            // refresh and is passed downstream to the subscriber.
            paymentInformationRepository.refresh()
        }
    }
}
