/*
 * Holds the one map-elements component shown during an active ride and exposes it as debounced
 * flows. Callers push a component, then pop that same instance or clear everything. Each event's
 * own interval sets how long it must stay unchanged before collectors see it, so a pop followed by
 * a push within 500 ms never shows an empty state.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ActiveRideMapElementsComponentsRepository @Inject constructor() {

    enum class CameraMode {
        Overview,
        ActiveRide,
        PickupDirections,
    }

    sealed class MapElementsEvent {
        abstract val debounce: Long
    }

    data class PickupDirectionsMapContent(
        val routeData: PickupDirections.PickupDirectionsRoute?,
        val pinData: PickupDirections.PinContent?,
    )

    class MapElementsComponent(
        val cameraMode: CameraMode,
        val destinationClickListener: (Int) -> Unit = {},
        val pickupClickListener: () -> Unit = {},
        val directionsMapDataObservable: Observable<Optional<PickupDirectionsMapContent>> = Observable.just(Optional.absent()),
        val isChangePickupPinAvailable: Boolean = false,
    ) : MapElementsEvent() {
        override val debounce: Long = DEBOUNCE_INTERVAL_MS
    }

    /**
     * A data class, so two clears with the same interval are equal and the state flow drops the
     * repeat.
     */
    private data class Cleared(override val debounce: Long = DEBOUNCE_INTERVAL_MS) : MapElementsEvent()

    private val componentsFlow: MutableStateFlow<MapElementsEvent> =
        MutableStateFlow(Cleared(debounce = NONE_DEBOUNCE_INTERVAL_MS))

    // Each event carries its own debounce interval
    private val debouncedComponentsFlow = componentsFlow
        .debounce { it.debounce }

    fun pushComponent(component: MapElementsComponent): MapElementsComponent {
        this.componentsFlow.value = component
        return component
    }

    fun popComponent(component: MapElementsComponent) {
        // MapElementsComponent compares by reference, so only the exact pushed instance is
        // cleared. Popping a stale one leaves a newer component in place.
        componentsFlow.update { currentComponent ->
            if (component == currentComponent) {
                Cleared()
            } else {
                currentComponent
            }
        }
    }

    fun clearComponent() {
        // A zero interval lets this clear reach collectors at once, unlike the 500 ms clear from
        // popComponent.
        componentsFlow.value = Cleared(debounce = NONE_DEBOUNCE_INTERVAL_MS)
    }

    fun activeComponentFlow(): Flow<MapElementsComponent?> = debouncedComponentsFlow
        .map { it as? MapElementsComponent }

    /**
     * Swapping one component for another keeps this true, so nothing new is emitted.
     */
    fun activeRideMapElementsRequiredFlow(): Flow<Boolean> = debouncedComponentsFlow
        .map { it !is Cleared }
        .distinctUntilChanged()

    private companion object {
        const val DEBOUNCE_INTERVAL_MS: Long = 500L
        const val NONE_DEBOUNCE_INTERVAL_MS: Long = 0L
    }
}
