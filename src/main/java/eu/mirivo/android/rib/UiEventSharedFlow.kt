package eu.mirivo.android.rib

import eu.mirivo.coroutines.flows.PublishFlow

/**
 * The flow a presenter (the [owner], if given) emits its UI events into: events are not replayed
 * to later collectors, and one event is buffered for a slow collector.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> UiEventSharedFlow(owner: Any? = null): PublishFlow<T> = PublishFlow()
