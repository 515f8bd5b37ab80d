package eu.mirivo.coroutines.flows

/**
 * A wrapper for [SafeEmissionFlow] replaying the latest value to new subscribers.
 */
class BehaviorFlow<T> : SafeEmissionFlow<T> {

    constructor() : super(replay = 1, extraBufferCapacity = 0)

    constructor(defaultItem: T) : this() {
        // With replay 1 and no collectors, tryEmit succeeds at once, so the default value is
        // cached before construction returns.
        publish(defaultItem)
    }

    val hasValue: Boolean get() = underlyingFlow.replayCache.isNotEmpty()

    /**
     * A cached null value and an empty cache both give null; hasValue tells them apart.
     */
    val value: T? get() = underlyingFlow.replayCache.singleOrNull()
}
