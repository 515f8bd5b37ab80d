/*
 * Throws CategoryConfirmationRequiredException when a category confirmation action is supplied but
 * the pre-order repository reports the category as unconfirmed; otherwise it returns normally with
 * no effect.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.errors.CategoryConfirmationRequiredException
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryAction
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckCategoryConfirmationUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<CheckCategoryConfirmationUseCase.Args, Unit> {

    data class Args(val categoryConfirmation: RideOptionsCategoryAction.Order.CategoryConfirmation?)

    override suspend fun execute(args: Args) {
        /**
         * Only the current value matters; first() suspends until the flow emits once, then stops
         * collecting.
         */
        val isCategoryConfirmed = preOrderRepository.observeCategoryConfirmation().first()

        /**
         * A null action means no confirmation is required, so nothing is thrown even when the
         * category is unconfirmed.
         */
        args.categoryConfirmation
            ?.takeIf { !isCategoryConfirmed }
            ?.let {
                throw CategoryConfirmationRequiredException(it)
            }
    }
}
