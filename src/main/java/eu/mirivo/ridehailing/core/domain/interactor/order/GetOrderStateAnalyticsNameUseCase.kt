/*
 * Synchronously returns the analytics name for the current order's state; a missing order becomes
 * null and goes to the nullable-order extension, which still yields a String.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.getStateNameForAnalyticsForNullableOrder
import javax.inject.Inject

internal class GetOrderStateAnalyticsNameUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : SynchronousUseCase<String> {

    override fun execute(): String = orderRepository.getOrder().orNull().getStateNameForAnalyticsForNullableOrder()
}
