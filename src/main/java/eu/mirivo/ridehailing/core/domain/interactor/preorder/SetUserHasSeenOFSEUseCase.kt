/*
 * Marks the user as having seen OFSE by rewriting the stored pre-order params through the
 * repository's update function.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

/**
 * Update pre-order params; set user as seen OFSE
 */
internal class SetUserHasSeenOFSEUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SynchronousUseCase<Unit> {
    /**
     * Only hasSeenOrderForSomeoneElse changes, and copy keeps every other pre-order field as it was.
     */
    override fun execute() = preOrderRepository.updatePreorderParams {
        it.copy(hasSeenOrderForSomeoneElse = true)
    }
}
