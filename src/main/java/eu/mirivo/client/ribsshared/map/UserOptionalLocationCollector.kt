/*
 * Passes optional location fixes to a wrapped collector without mapping or filtering.
 */
package eu.mirivo.client.ribsshared.map

import eu.mirivo.client.locationcore.domain.model.LatLngModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each [LatLngModel.Local] downstream unchanged.
 */
internal class UserOptionalLocationCollector<T>(
    private val collector: FlowCollector<LatLngModel.Local?>,
) : FlowCollector<LatLngModel.Local?> {

    /**
     * Null is passed on like any other value, so the downstream collector must handle an absent
     * location.
     */
    override suspend fun emit(location: LatLngModel.Local?) {
        collector.emit(location)
    }
}
