/*
 * Derives an Observable of cancellation errors from the order state stream and emits only when the
 * state is Cancelled.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.rx.asOptionalObservable
import eu.mirivo.ridehailing.core.domain.model.OrderError
import eu.mirivo.ridehailing.core.domain.model.OrderState
import io.reactivex.Observable
import javax.inject.Inject

internal class ObserveOrderCancelStateUseCase @Inject constructor(
    private val orderStateUseCase: ObserveOrderStateUseCase
) : ObservableUseCase<OrderError> {

    /**
     * With the optional wrapper, the filter treats an absent state like any other non-cancelled
     * one, so the get() and cast in map can't fail because only Cancelled states reach them.
     */
    override fun execute(): Observable<OrderError> {
        return orderStateUseCase.execute()
            .asOptionalObservable()
            .filter { it.orNull() is OrderState.Cancelled }
            .map { (it.get() as OrderState.Cancelled).error }
    }
}
