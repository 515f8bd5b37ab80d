/*
 * Clears stored offline data for several scheduled carsharing orders by passing their ids to the
 * offline-mode repository in one suspending call.
 */
package eu.mirivo.client.carsharing.domain.usecase

import eu.mirivo.client.carsharing.domain.repository.CarsharingOfflineModeCoreRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import javax.inject.Inject

class ClearScheduledOfflineOrdersDataUseCase @Inject constructor(
    private val offlineCoreRepository: CarsharingOfflineModeCoreRepository,
) : SuspendingUseCaseWithArgs<ClearScheduledOfflineOrdersDataUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        offlineCoreRepository.clearScheduledOrdersOfflineData(orderIds = args.orderIds)
    }

    /**
     * Ids are forwarded unchecked, so an empty or repeated list reaches the repository as given.
     */
    data class Args(val orderIds: List<String>)
}
