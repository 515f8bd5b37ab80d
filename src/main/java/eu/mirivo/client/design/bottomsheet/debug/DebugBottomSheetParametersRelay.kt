/*
 * Keeps the latest value for each DebugParameter in one shared map and exposes that map as a Flow.
 */
package eu.mirivo.client.design.bottomsheet.debug

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DebugBottomSheetParametersRelay {

    private val flow = MutableStateFlow(ConcurrentHashMap<DebugParameter, Any>())

    /**
     * A second accept for the same parameter overwrites the earlier value.
     */
    fun accept(parameter: DebugParameter, value: Any) {
        flow.update { concurrentHashMap ->
            val copy = ConcurrentHashMap(concurrentHashMap)
            copy[parameter] = value
            copy
        }
    }

    /**
     * Collectors see a read-only Map type; each accept emits a new map instance.
     */
    fun observe(): Flow<Map<DebugParameter, Any>> = flow
}
