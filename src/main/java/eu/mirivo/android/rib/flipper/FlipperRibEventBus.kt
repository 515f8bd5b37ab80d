/*
 * Process-wide bus that passes RIB update signals and runtime attribute values to observers. Sends
 * are dropped until init enables it.
 */
package eu.mirivo.android.rib.flipper

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

public object FlipperRibEventBus {

    private var isEnabled = false

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a late subscriber still gets the
     * last signal.
     */
    private val updateEvents: MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val runtimeAttributeEvents = MutableStateFlow<FlipperRibAttribute?>(null)

    public fun init(enableFlipper: Boolean) {
        isEnabled = enableFlipper
    }

    public fun sendUpdateEvent() {
        if (isEnabled) {
            updateEvents.tryEmit(Unit)
        }
    }

    public fun observeUpdateEvents(): Flow<Unit> = updateEvents

    public fun sendRuntimeAttribute(routerInstanceName: String, attrName: String, attrValue: Any) {
        if (isEnabled) {
            // Each call builds a new instance, which is unequal by reference, so repeated values
            // still emit. The StateFlow keeps only the newest one.
            runtimeAttributeEvents.update { FlipperRibAttribute(routerInstanceName, attrName, attrValue) }
        }
    }

    /**
     * Skips the initial null.
     */
    public fun observeRuntimeAttributes(): Flow<FlipperRibAttribute> = runtimeAttributeEvents.filterNotNull()
}
