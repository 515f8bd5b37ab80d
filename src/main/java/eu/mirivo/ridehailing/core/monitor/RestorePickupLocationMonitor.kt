/*
 * Runs the GPS pickup restore whenever the pre-order screen state enters Home from a different
 * state. doStart collects the repository's Rx state stream as a flow on the default dispatcher,
 * drops consecutive repeats, and scans every distinct state into one growing list. canReset tests
 * the last two entries of each emitted list, and each list that passes calls reset.
 */
package eu.mirivo.ridehailing.core.monitor

import ee.peldevel.client.core.interactors.order.RestoreFromGPSPickupUseCase
import eu.mirivo.client.core.base.monitor.Monitor
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.PreOrderScreenState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class RestorePickupLocationMonitor @Inject constructor(
    private val restoreFromGPSPickupUseCase: RestoreFromGPSPickupUseCase,
    private val preOrderTransactionRepository: PreOrderRepository,
    private val dispatchersBundle: DispatchersBundle,

    ) : Monitor() {
    override fun doStart() {
        launch(dispatchersBundle.default) {
            // Collects the history of screen states and restores the GPS pickup on returning to Home
            preOrderTransactionRepository.observeState()
                .asFlow()
                .distinctUntilChanged()
                .scan(mutableListOf<PreOrderScreenState>(), ::addStateItem)
                .filter { canReset(it) }
                .observe {
                    reset()
                }
        }
    }

    /**
     * Example: [Home, X, Home] gives true, while the initial empty list and any single-item list
     * give false.
     */
    internal fun canReset(states: List<PreOrderScreenState>): Boolean {
        return states.size > 1 && states.last() is PreOrderScreenState.Home && states[states.size - 2] !is PreOrderScreenState.Home
    }

    /**
     * Appends to and returns the same list, so scan re-emits one shared instance that never
     * shrinks.
     */
    private fun addStateItem(limitsList: MutableList<PreOrderScreenState>, limitsItem: PreOrderScreenState): MutableList<PreOrderScreenState> {
        limitsList.add(limitsItem)
        return limitsList
    }

    internal suspend fun reset() {
        restoreFromGPSPickupUseCase.execute()
    }
}
