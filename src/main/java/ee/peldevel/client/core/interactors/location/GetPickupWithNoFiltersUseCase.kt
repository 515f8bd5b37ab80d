/*
 * Exposes the raw preorder pickup stream as a Flow. It does not apply the emptiness or precision
 * checks that the other pickup use cases apply.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * Returns the preorder PickupLocation object with no filters applied.
 */
class GetPickupWithNoFiltersUseCase @Inject constructor(
    private val pickupLocationRepository: ObservePreorderPickupUseCase
) : FlowUseCase<PickupLocation> {

    override fun execute(): Flow<PickupLocation> {
        // Repeated values are dropped on the Rx side before the Flow conversion. Collectors get a
        // value only when the pickup changes by equals.
        return pickupLocationRepository.execute()
            .distinctUntilChanged()
            .asFlow()
    }
}
