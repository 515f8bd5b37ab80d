/*
 * Converts the pre-order parameters flow and the nullable order flow to RxJava and combines them.
 * It emits an active order's destinations when there is one, and the pre-order destinations
 * otherwise.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.rx.asOptionalObservable
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.ext.isActive
import eu.mirivo.ridehailing.core.domain.model.Destinations
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class ObserveDestinationUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
    private val orderRepository: OrderRepository
) : ObservableUseCase<Destinations> {

    override fun execute(): Observable<Destinations> = Observables.combineLatest(
        preOrderTransactionRepository.observePreorderParams().asObservable(),
        orderRepository.orderOrNullFlow().asOptionalObservable()
    ) { preOrderParams, activeOrder ->
        // Destinations of an active order take precedence over the pre-order ones
        val order = activeOrder.takeIf { it.isActive() }
        // The pre-order destinations are used when the isActive check fails, when the optional
        // holds no order, or when the order's destinations are null.
        return@combineLatest order?.takeIf { it.isPresent }?.get()?.destinations ?: preOrderParams.destinations
    }
}
