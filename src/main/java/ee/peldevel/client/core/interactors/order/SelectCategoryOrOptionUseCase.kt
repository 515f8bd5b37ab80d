/*
 * Passes the chosen id unchanged and synchronously to PreOrderRepository.selectCategoryOrOption;
 * nothing here checks the id or tells a category from an option.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class SelectCategoryOrOptionUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) :
    SynchronousUseCaseWithArgs<SelectCategoryOrOptionUseCase.Args, Unit> {

    override fun execute(args: Args) {
        preOrderTransactionRepository.selectCategoryOrOption(args.selectedId)
    }

    data class Args(
        val selectedId: String,
    )
}
