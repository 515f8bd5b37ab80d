/*
 * Holds whether order polling is on. A relay replays the latest value, initially false, to new
 * observers. Starting also sets the order API's server URL.
 */
package ee.peldevel.client.core.providers.order

import com.jakewharton.rxrelay2.BehaviorRelay
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.OrderApiProvider
import io.reactivex.Observable
import javax.inject.Inject

class OrderPollingStateRepository @Inject constructor(
    private val apiProvider: OrderApiProvider
) {

    companion object {
        private const val LOG_TAG = "[POLLING]"
    }

    private val pollingStateRelay = BehaviorRelay.createDefault<Boolean>(false)
    private val logger = Loggers.RideHailing.orderRepository

    fun observePollingState(): Observable<Boolean> {
        return pollingStateRelay
    }

    @Synchronized
    fun startOrderPolling(serverUrl: String) {
        // The URL is set before true is published, so observers reacting at once already see the
        // new server.
        apiProvider.setServerUrl(serverUrl)
        pollingStateRelay.accept(true)
        logger.i("$LOG_TAG order polling started, server url $serverUrl")
    }

    @Synchronized
    fun getPollingState(): Boolean = requireNotNull(pollingStateRelay.value)

    @Synchronized
    fun stopOrderPolling() {
        pollingStateRelay.accept(false)
        logger.i("$LOG_TAG order polling stopped")
    }
}
