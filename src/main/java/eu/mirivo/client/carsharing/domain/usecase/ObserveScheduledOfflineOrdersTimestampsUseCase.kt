/*
 * Exposes the offline-mode repository's stream of scheduled offline order timestamps as a flow use
 * case, each emission being a list of timestamps.
 */
package eu.mirivo.client.carsharing.domain.usecase

import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderTimestamp
import eu.mirivo.client.carsharing.domain.repository.CarsharingOfflineModeCoreRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveScheduledOfflineOrdersTimestampsUseCase @Inject constructor(
    private val offlineCoreRepository: CarsharingOfflineModeCoreRepository,
) : FlowUseCase<List<ScheduledOfflineOrderTimestamp>> {

    /**
     * The repository's flow is returned as is, so when it emits, on which thread and whether it
     * repeats values all follow the repository.
     */
    override fun execute(): Flow<List<ScheduledOfflineOrderTimestamp>> =
        offlineCoreRepository.observeScheduledOfflineOrdersTimestamps()
}
