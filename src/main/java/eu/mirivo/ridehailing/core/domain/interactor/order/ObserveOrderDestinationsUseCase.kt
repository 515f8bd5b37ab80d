/*
 * Turns the nullable order flow into an Rx Observable of destinations, using the value from
 * Destinations.create() whenever there is no order.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.rx.asOptionalObservable
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import io.reactivex.Observable
import javax.inject.Inject

internal class ObserveOrderDestinationsUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : ObservableUseCase<Destinations> {

    /**
     * There is no duplicate filtering here, so every order emission, including one with unchanged
     * destinations, produces a Destinations value for subscribers.
     */
    override fun execute(): Observable<Destinations> = orderRepository.orderOrNullFlow()
        .asOptionalObservable()
        .map { it.orNull()?.destinations ?: Destinations.create() }
}
