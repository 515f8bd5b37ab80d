/*
 * Lets a collector of optional locations report that no user location is known by emitting null.
 */
package eu.mirivo.client.ribsshared.map

import eu.mirivo.client.locationcore.domain.model.LatLngModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LatLngModel.Local?>.emitNullUserOptionalLocation() {
    emit(null)
}
