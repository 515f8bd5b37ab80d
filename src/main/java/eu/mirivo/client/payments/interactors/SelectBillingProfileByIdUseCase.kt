/*
 * Forwards the optional profile id to the repository's billing-profile selection and returns its
 * Completable unchanged; a null id is passed through as is.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import io.reactivex.Completable
import javax.inject.Inject

class SelectBillingProfileByIdUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository
) : CompletableUseCaseWithArgs<SelectBillingProfileByIdUseCase.Args> {

    data class Args(
        val profileId: Long?
    )

    override fun execute(args: Args): Completable {
        return paymentInformationRepository.selectBillingProfile(args.profileId)
    }
}
