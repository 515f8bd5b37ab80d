/*
 * Resolves the phone number for a call contact option, either from the details already held or
 * from the communications repository.
 */
package eu.mirivo.client.contactoptionscore.domain.interactor

import eu.mirivo.client.contactoptionscore.data.entities.CallContactOptionDetails
import eu.mirivo.client.contactoptionscore.repository.CommunicationsRepository
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import io.reactivex.Single
import javax.inject.Inject

/**
 * Returns a phone for a given option. Uses a non-null phone from the [args] as a return value or fetches it otherwise.
 */
class GetCallOptionPhoneUseCase @Inject constructor(
    private val communicationsRepository: CommunicationsRepository
) : SingleUseCaseWithArgs<CallContactOptionDetails, String> {

    override fun execute(args: CallContactOptionDetails): Single<String> {
        // defer reads args.phone and calls the repository only on subscription, so execute itself
        // never triggers a fetch, and each subscriber gets its own lookup.
        return Single.defer {
            args.phone?.let { Single.just(it) } ?: communicationsRepository.getPhoneForCallOption(args)
        }
    }
}
