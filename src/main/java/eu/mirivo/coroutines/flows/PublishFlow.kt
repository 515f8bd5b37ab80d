package eu.mirivo.coroutines.flows

/**
 * A wrapper for [SafeEmissionFlow] without replaying items, buffering one extra item.
 */
class PublishFlow<T> : SafeEmissionFlow<T>(replay = 0, extraBufferCapacity = 1)
