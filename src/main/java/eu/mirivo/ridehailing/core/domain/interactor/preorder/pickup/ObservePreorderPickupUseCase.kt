/*
 * Exposes the pre-order pickup location as an RxJava stream. The repository's coroutine flow of
 * pre-order params is bridged to an Observable and narrowed to its pickup location, and repeated
 * values are dropped.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class ObservePreorderPickupUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : ObservableUseCase<PickupLocation> {

    override fun execute(): Observable<PickupLocation> {
        // distinctUntilChanged compares by equals, so a change to other pre-order params that
        // leaves the pickup equal emits nothing.
        return preOrderTransactionRepository.observePreorderParams()
            .asObservable()
            .map { it.pickupLocation }
            .distinctUntilChanged()
    }
}
