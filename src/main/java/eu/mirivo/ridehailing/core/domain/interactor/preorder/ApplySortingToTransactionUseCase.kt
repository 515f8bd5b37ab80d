/*
 * Reorders the ride option categories of a loaded pre-order transaction by the sort value stored
 * under the given sorting key. Only the categories list is replaced; the rest of the transaction
 * is copied unchanged.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategory
import javax.inject.Inject

class ApplySortingToTransactionUseCase @Inject constructor() : SuspendingUseCaseWithArgs<ApplySortingToTransactionUseCase.Args, PreOrderTransaction.Loaded> {

    override suspend fun execute(args: Args): PreOrderTransaction.Loaded {
        return args.transaction.copy(
            rideOptions = args.transaction.rideOptions.copy(
                categories = applySorting(args.sorting, args.transaction.rideOptions.categories),
            ),
        )
    }

    /**
     * Categories that are available and have a value for the key move to the front in ascending
     * order of that value. All others follow in their original order. For example, A=3.0, B
     * unavailable and C=1.0 give [C, A, B].
     */
    private fun applySorting(sorting: String?, categoryListItems: List<RideOptionsCategory>): List<RideOptionsCategory> {
        val itemsToSort = mutableListOf<RideOptionsCategory>()
        val itemsWithoutSortData = mutableListOf<RideOptionsCategory>()
        for (category in categoryListItems) {
            if (category.sortData?.get(sorting) != null && category.isAvailable) {
                itemsToSort += category
            } else {
                itemsWithoutSortData += category
            }
        }

        if (itemsToSort.size > 1) {
            // sortBy is stable, so categories with equal values keep their input order. Every item
            // here already has a non-null value, so the MAX_VALUE fallback never applies.
            itemsToSort.sortBy { it.sortData?.get(sorting) ?: Double.MAX_VALUE }
        }

        return itemsToSort + itemsWithoutSortData
    }

    data class Args(val transaction: PreOrderTransaction.Loaded, val sorting: String?)
}
