/*
 * Reads the stored sender id once and returns it, or fails with a SenderIdException when none is
 * present.
 */
package ee.peldevel.client.core.interactors

import ee.peldevel.client.core.errors.SenderIdException
import eu.mirivo.client.core.base.usecase.SingleUseCase
import eu.mirivo.client.user.data.SenderIdRepository
import io.reactivex.Single
import javax.inject.Inject

class GetSenderIdUseCase @Inject constructor(
    private val senderIdRepository: SenderIdRepository
) : SingleUseCase<String> {
    /**
     * firstOrError takes only the current value, so later updates are ignored, and it fails if the
     * stream completes without emitting.
     */
    override fun execute(): Single<String> = senderIdRepository.observeSenderIdOptional()
        .firstOrError()
        .flatMap { optionalSenderId ->
            when {
                optionalSenderId.isPresent -> Single.just(optionalSenderId.get())
                else -> Single.error(SenderIdException("sender id is missing"))
            }
        }
}
