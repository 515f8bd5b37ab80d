/*
 * Exposes the repository's order Flow as an RxJava Observable that emits only when the order state
 * or the driver's vehicle plate number changes, so updates to any other order field are
 * suppressed.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.DriverDetails
import eu.mirivo.ridehailing.core.domain.model.Order
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asObservable

class ObserveOrderUpdatesOnDriverOrStateChangesUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : ObservableUseCase<Order> {
    override fun execute(): Observable<Order> {
        return orderRepository.orderFlow()
            .distinctUntilChanged { old, new ->
                old.state == new.state
                        && isDriverNotChanged(old.driverDetails, new.driverDetails)
            }
            .asObservable()
    }

    /**
     * The null-safe chain treats two orders that both lack driver or vehicle details as the same
     * driver, while a plate going from null to a value counts as a change.
     */
    private fun isDriverNotChanged(
            oldDriverDetail: DriverDetails?,
            newDriverDetail: DriverDetails?,
    ) = oldDriverDetail?.vehicleDetails?.plateNumber == newDriverDetail?.vehicleDetails?.plateNumber
}
