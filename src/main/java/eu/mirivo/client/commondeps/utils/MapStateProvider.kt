/*
 * Shared map state: the map screen pushes the map, clicks, paddings, events and my-location state
 * through the post methods, and other features read them back as flows or suspend calls. Viewport
 * and bounds observers can debounce and wait for idle, and one Rx Single sits beside the coroutine
 * API.
 */
package eu.mirivo.client.commondeps.utils

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.MapOptions
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.LocationBounds
import ee.peldevel.map.api.model.MapEvent
import ee.peldevel.map.api.model.MapViewport
import ee.peldevel.map.api.update.MapUpdate
import eu.mirivo.client.helper.event.CommandEvent
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface MapStateProvider {

    val topMapPadding: Int
    val bottomMapPadding: Int

    val mapViewport: MapViewport
    val isInitialized: Boolean

    fun initialMapStateFlow(): Flow<MapOptions>

    /**
     * Emits a nullable map, fed by postMap.
     */
    fun observeMapFlow(): Flow<ExtendedMap?>

    fun observeMyLocationMarkerEnabled(): Flow<Boolean>

    fun observeMapMovementsFlow(replayLatestValue: Boolean = true): Flow<MapEvent>

    fun mapClicksFlow(): Flow<ClickEntity>

    fun topMapPaddingFlow(): Flow<Int>

    fun mapBottomPaddingFlow(): Flow<Int>

    fun setInitialState(state: MapUpdate?)

    fun clearMapState()

    fun clearMapMovements()

    fun setMapViewVisible(visible: Boolean)

    fun mapViewVisibleFlow(): Flow<Boolean>

    fun locationClickFlow(): Flow<CommandEvent>

    fun observeMapZoomValue(immediately: Boolean = false): Flow<Float>

    @Deprecated("Deprecated in favor of coroutines", ReplaceWith("awaitMapViewport()"))
    val viewportWhenReady: Single<MapViewport>

    /**
     * By default it debounces by MAP_VIEWPORT_IDLE_DELAY_MS (100 ms), waits for idle and skips
     * immediate emission; observeMapViewLocationBounds takes the same three arguments.
     */
    fun observeMapViewport(
        debounceDelayMs: Long = MAP_VIEWPORT_IDLE_DELAY_MS,
        awaitMapIdle: Boolean = true,
        immediately: Boolean = false,
    ): Flow<MapViewport>

    suspend fun awaitMapViewport(): MapViewport

    fun observeMapViewLocationBounds(
        debounceDelayMs: Long = MAP_VIEWPORT_IDLE_DELAY_MS,
        awaitMapIdle: Boolean = true,
        immediately: Boolean = false,
    ): Flow<LocationBounds>

    fun observeZoomOnMapIdle(reason: MapEvent.Reason?): Flow<Float>

    suspend fun awaitMapIdle()

    fun destroy()

    /**
     * Sent through postMapClick and read from mapClicksFlow; MapClick is a data object, so every
     * plain click is equal, while the other classes compare by identity.
     */
    sealed class ClickEntity {
        class PoiClick(val name: String, val location: Location) : ClickEntity()

        data object MapClick : ClickEntity()

        class RideHailingVehicleClick(val categoryId: String) : ClickEntity()

        class LongPress(val location: Location) : ClickEntity()
    }

    /**
     * Producer side: each post method supplies the matching flow above.
     */
    fun postMap(map: ExtendedMap)

    fun postMapClick(clickEntity: ClickEntity)

    fun postMapBottomPadding(padding: Int)

    fun postMapTopPadding(padding: Int)

    fun postMapEvent(mapEvent: MapEvent)

    fun postMyLocationMarkerEnabled(isEnabled: Boolean)

    fun postMyLocationClick()

    companion object {
        // Deprecated with an empty message, yet still the default delay of both viewport
        // observers.
        @Deprecated("") const val MAP_VIEWPORT_IDLE_DELAY_MS = 100L
    }
}
