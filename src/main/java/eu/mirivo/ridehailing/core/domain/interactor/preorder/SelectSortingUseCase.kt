/*
 * Stores a sorting choice in the pre-order params. A cleared sorting resets the selection, and any
 * other sorting re-sorts the latest successful transaction and selects its first category.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import ee.peldevel.client.core.interactors.order.SelectCategoryOrOptionUseCase
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class SelectSortingUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
    private val selectCategoryOrOptionUseCase: SelectCategoryOrOptionUseCase,
    private val applySortingToTransactionUseCase: ApplySortingToTransactionUseCase,
) : SuspendingUseCaseWithArgs<SelectSortingUseCase.Args, Unit> {

    data class Args(val sorting: String?)

    override suspend fun execute(args: Args) {
        val sortingFeature = args.sorting
        /**
         * The params are updated first, so the sorting stays stored even when a later step returns
         * early.
         */
        preOrderRepository.updatePreorderParams { it.copy(selectedSorting = sortingFeature) }
        if (sortingFeature == null) {
            // A null sorting skips re-sorting and resets the category or option selection instead.
            preOrderRepository.resetCategoryOrOption()
        } else {
            // With no successful transaction there is nothing to re-sort, so only the stored
            // sorting changes.
            val transaction = preOrderRepository.latestSuccessTransaction ?: return
            val loadedTransaction =
                applySortingToTransactionUseCase.execute(
                    ApplySortingToTransactionUseCase.Args(
                        transaction = transaction,
                        sorting = sortingFeature,
                    ),
                )
            // The first category after sorting becomes the selection, and an empty category list
            // leaves the selection untouched.
            val defaultCategoryId = loadedTransaction.rideOptions.categories.firstOrNull()?.id ?: return
            selectCategoryOrOptionUseCase.execute(
                SelectCategoryOrOptionUseCase.Args(defaultCategoryId),
            )
        }
    }
}
