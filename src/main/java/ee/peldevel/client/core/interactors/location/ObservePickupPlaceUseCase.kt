/*
 * Adapts the Rx pickup stream from ObservePickupUseCase into a coroutine Flow of non-empty pickup
 * locations.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.extensions.mapNotNull
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePickupUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class ObservePickupPlaceUseCase @Inject constructor(
        private val observePickupUseCase: ObservePickupUseCase
) : FlowUseCase<ExistingPickupLocation> {
    override fun execute(): Flow<ExistingPickupLocation> {
        // Deduplication and empty filtering both run on the Rx side before asFlow, and duplicates
        // are checked before empty pickups are removed.
        return observePickupUseCase.execute()
                .distinctUntilChanged()
                .mapNotNull { pickup -> pickup.takeIfNotEmpty() }
                .asFlow()
    }
}
