/*
 * Takes a one-time snapshot of the preorder destinations. The Single succeeds with the first
 * emitted value and fails with NoSuchElementException if the stream completes without emitting.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

import eu.mirivo.client.core.base.usecase.SingleUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ObservePreorderDestinationsUseCase
import eu.mirivo.ridehailing.core.domain.model.Destinations
import io.reactivex.Single
import javax.inject.Inject

class GetPreorderDestinationsUseCase @Inject constructor(
    private val observePreorderDestinationsUseCase: ObservePreorderDestinationsUseCase,
) : SingleUseCase<Destinations> {

    override fun execute(): Single<Destinations> {
        return observePreorderDestinationsUseCase
            .execute()
            .firstOrError()
    }
}
