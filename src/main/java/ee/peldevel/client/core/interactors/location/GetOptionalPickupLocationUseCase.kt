/*
 * Suspends until the preorder pickup stream first emits, then returns that pickup, or null if it
 * is empty. A failure in the stream is logged and also gives null.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * Returns pickup location if selected or null otherwise
 */
class GetOptionalPickupLocationUseCase @Inject constructor(
    private val observePreorderPickupUseCase: ObservePreorderPickupUseCase
) : SuspendingUseCase<ExistingPickupLocation?> {

    private val logger: Logger = Loggers.RideHailing.preOrder

    override suspend fun execute(): ExistingPickupLocation? {
        return observePreorderPickupUseCase.execute()
            .asFlow()
            .distinctUntilChanged()
            .map { it.takeIfNotEmpty() }
            .catch {
                logger.e(it)
                // Emitting null from catch lets first() return it instead of rethrowing. If the
                // stream completes with no value, first() still throws NoSuchElementException.
                emit(null)
            }.first()
    }
}
