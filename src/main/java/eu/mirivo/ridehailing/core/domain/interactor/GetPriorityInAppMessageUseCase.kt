/*
 * Suspends until the first pickup location is emitted, then asks the repository for the priority
 * message tied to the event at that location; the result may be null.
 */
package eu.mirivo.ridehailing.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository
import eu.mirivo.client.inappcomm.domain.model.InAppModalEntity
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Gets the priority In-App message associated with the event, if any
 */
class GetPriorityInAppMessageUseCase @Inject constructor(
    private val observeNonEmptyPickupUseCase: ObserveNonEmptyPickupUseCase,
    private val inAppCommunicationRepository: InAppCommunicationRepository,
) : SuspendingUseCaseWithArgs<GetPriorityInAppMessageUseCase.Args, InAppModalEntity?> {

    override suspend fun execute(args: Args): InAppModalEntity? {
        // awaitFirst takes only the first emission and throws NoSuchElementException if the stream
        // completes empty.
        val location = observeNonEmptyPickupUseCase.execute().awaitFirst()
        // Unlike the banner use case, latLngModel is passed on without a null check.
        return inAppCommunicationRepository.getPriorityMessage(args.event, location.latLngModel)
    }

    class Args(val event: String)
}
