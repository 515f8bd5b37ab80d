/*
 * Keeps a process-wide record of markers for debugging, switched on by startIntrospection. After
 * that, managers obtained through wrapMarkerManagerIfNeeded report adds and removes here. Every
 * update is posted to a main-looper Handler, so the tracked set changes only on the main thread,
 * in posting order. getAllMarkers returns the tracked set, and getVisibleMarkers asks the most
 * recently registered provider; both give empty lists before start.
 */
package ee.peldevel.map.introspection

import android.os.Handler
import android.os.Looper
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.internal.manager.MarkerManager

object MapMarkersIntrospection {

    private var introspectionEnabled = false

    /**
     * Being a set, a marker added twice is held once, and one removal drops it.
     */
    private var introspectedMarkers: MutableSet<ExtendedMarker>? = null

    private var visibleMarkerProvider: (() -> Collection<ExtendedMarker>)? = null

    private var introspectionHandler: Handler? = null

    fun startIntrospection() {
        introspectionEnabled = true
        // A repeated start replaces the set, losing earlier entries; pending posted blocks then
        // use the new set.
        introspectedMarkers = mutableSetOf()
        introspectionHandler = Handler(Looper.getMainLooper())
    }

    internal fun wrapMarkerManagerIfNeeded(manager: MarkerManager): MarkerManager {
        // Managers created before startIntrospection stay unwrapped and are never tracked.
        return if (introspectionEnabled) IntrospectableMarkerManager(manager) else manager
    }

    fun getVisibleMarkers(): Collection<ExtendedMarker> {
        return visibleMarkerProvider?.invoke() ?: emptyList()
    }

    fun getAllMarkers(): Collection<ExtendedMarker> {
        return introspectedMarkers ?: emptyList()
    }

    // Internal
    internal fun setVisibleMarkerProvider(provider: () -> Collection<ExtendedMarker>) {
        runOnHandlerWithMarkers {
            visibleMarkerProvider = provider
        }
    }

    internal fun onMarkerAdded(marker: ExtendedMarker) {
        runOnHandlerWithMarkers {
            it.add(marker)
        }
    }

    internal fun onMarkerRemoved(marker: ExtendedMarker) {
        runOnHandlerWithMarkers {
            it.remove(marker)
        }
    }

    // Runs the block on the main-thread handler with the tracked marker set
    private inline fun runOnHandlerWithMarkers(crossinline block: (MutableSet<ExtendedMarker>) -> Unit) {
        // Without startIntrospection this throws IllegalArgumentException carrying
        // MISSING_CALL_ERROR.
        val handler = requireNotNull(introspectionHandler) { MISSING_CALL_ERROR }
        handler.post {
            block(requireNotNull(introspectedMarkers))
        }
    }

    private const val MISSING_CALL_ERROR = "onMarkerRemoved, setVisibleMarkerProvider or onMarkerAdded was called" +
            " without a call to startIntrospection(). This may be caused by a missed call to " +
            "startIntrospection(), or by a call to startIntrospection() from non-main thread"
}
