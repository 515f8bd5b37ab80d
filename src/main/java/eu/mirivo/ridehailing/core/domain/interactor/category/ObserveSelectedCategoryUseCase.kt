/*
 * Produces a nullable category selection from three sources and recomputes it whenever any of them
 * emits, dropping results equal to the previous one. The preorder flow also seeds the remembered
 * category id, and the order branch clears it. Because of this, the preorder branch can yield null
 * after an order even when the preorder transaction still holds a category.
 */
package eu.mirivo.ridehailing.core.domain.interactor.category

import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.coroutines.extensions.doOnFirst
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.SelectedCategoryInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * When an active order is in progress, it is considered the current source of truth for the selected category.
 * Otherwise, the category id captured from the first PreOrderTransaction emission is used,
 * together with the group and price option of the current PreOrderTransaction.
 *
 * The use case observes changes from three different sources:
 *  - The PreOrderTransaction repository
 *  - The active order state
 *  - The preorder or schedule ride status
 */
class ObserveSelectedCategoryUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val preOrderTransactionRepository: PreOrderRepository,
    private val isInPreOrderOrScheduleRideUseCase: IsInPreOrderOrScheduleRideUseCase,
) : FlowUseCase<SelectedCategoryInfo?> {

    /**
     * This is mutable state kept on the instance and shared by every collection of execute(). It
     * is written only by the doOnFirst hook and cleared by the order branch.
     */
    private var selectedCategoryId: String? = null

    override fun execute(): Flow<SelectedCategoryInfo?> {
        // combine emits nothing until all three flows have emitted at least once. After that, each
        // new value from any source re-runs the lambda with the latest values of the other two.
        return combine(
            preOrderTransactionRepository.observe().doOnFirst { selectedCategoryId = it?.selectedCategory?.id },
            orderRepository.orderOrNullFlow(),
            isInPreOrderOrScheduleRideUseCase.execute(),
        ) { preOrderTransaction, order, isPreOrder ->
            val activeOrder = if (isPreOrder) null else order
            // In preorder or schedule-ride mode an existing order is ignored, so the preorder
            // branch decides the result.
            activeOrder?.let {
                getSelectedCategoryInfoOptional(
                    categoryId = it.searchCategoryId,
                    categoryGroup = null,
                    priceOptionId = it.searchOptionId,
                ).also {
                    // The id is cleared so that once the order goes away the preorder branch
                    // returns null rather than the category captured before the order.
                    selectedCategoryId = null
                }
            } ?: getSelectedCategoryInfoOptional(
                categoryId = selectedCategoryId,
                categoryGroup = preOrderTransaction?.selectedCategory?.group,
                priceOptionId = preOrderTransaction?.selectedPriceOption?.optionId,
            )
        }.distinctUntilChanged()
    }

    private fun getSelectedCategoryInfoOptional(
        categoryId: String?,
        categoryGroup: String?,
        priceOptionId: String?,
    ): SelectedCategoryInfo? {
        // With a null category id the result is null whatever the group or price option is. For
        // example, (null, "g", "p") gives null.
        return categoryId?.let {
            SelectedCategoryInfo(
                categoryId = it,
                categoryGroup = categoryGroup,
                priceOptionId = priceOptionId,
            )
        }
    }
}
