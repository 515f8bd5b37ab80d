/*
 * Connects map touches to marker click listeners. Every touch goes to an
 * AccurateMarkerClickHandler that is built with this object as its callback. Each marker that the
 * handler resolves as tapped comes back through onMarkerClick, which notifies that marker's
 * listeners in list order.
 */
package ee.peldevel.map.marker

import android.content.Context
import android.view.MotionEvent
import ee.peldevel.map.mapsdk.MapProjectionApi
import ee.peldevel.map.marker.internal.iconscale.MapSdkIconSizeProvider
import ee.peldevel.map.marker.internal.iconscale.MarkerIconSizeProvider
import ee.peldevel.map.marker.internal.manager.MarkerManager

class AccurateMarkerClickDelegate(
    context: Context,
    mapProjectionApi: MapProjectionApi,
    mapSdkIconSizeProvider: MapSdkIconSizeProvider,
    markerManager: MarkerManager
) : MapMarkerClickDelegate {

    private val accurateMarkerClickHandler = AccurateMarkerClickHandler(
        context,
        mapProjectionApi,
        MarkerIconSizeProvider(mapSdkIconSizeProvider),
        markerManager,
        this
    )

    /**
     * The full event stream, including down, move and up events, must reach the handler, because
     * its gesture detector recognises a tap only from the whole sequence.
     */
    override fun onTouchEvent(event: MotionEvent) {
        accurateMarkerClickHandler.onTouchEvent(event)
    }

    override fun onMarkerClick(marker: ExtendedMarker) {
        marker.clickListeners.forEach {
            it.onMarkerClick(marker)
        }
    }

}
