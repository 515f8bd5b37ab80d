/*
 * Exposes the destinations in the pre-order params as an RxJava stream by bridging the
 * repository's coroutine flow with asObservable.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.rx2.asObservable

class ObservePreorderDestinationsUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : ObservableUseCase<Destinations> {

    override fun execute(): Observable<Destinations> {
        // There is no deduplication, so unchanged destinations are emitted again whenever other
        // params change.
        return preOrderTransactionRepository.observePreorderParams().asObservable()
            .map { it.destinations }
    }
}
