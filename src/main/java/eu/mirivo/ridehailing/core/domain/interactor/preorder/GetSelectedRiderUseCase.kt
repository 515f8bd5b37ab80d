/*
 * Reads the selected rider synchronously from the repository's current preorder params, without
 * observing them, so callers get only the value at call time.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.RiderInfo
import javax.inject.Inject

class GetSelectedRiderUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SynchronousUseCase<RiderInfo?> {
    override fun execute(): RiderInfo? {
        return preOrderRepository.preorderParams.selectedRider
    }
}
