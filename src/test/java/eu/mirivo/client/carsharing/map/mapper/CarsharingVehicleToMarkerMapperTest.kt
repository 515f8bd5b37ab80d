/*
 * Maps three vehicles, a selected regular pin, an unselected compact pin and a normal dot, through
 * CarsharingVehicleToMarkerMapper. It checks the resulting markers' layering, location, icon size,
 * anchors, scale config and payload. The icon factory uses the app's image loader taken from
 * MainApplication. Mapping runs on a worker thread, and the markers are keyed by id for the
 * checks.
 */
package eu.mirivo.client.carsharing.map.mapper

import com.alvaria.MainApplication
import ee.peldevel.map.api.model.Location
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleMarkerContent
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleOnZoomLevel
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState
import eu.mirivo.client.carsharing.ui.model.CarsharingVehicleMarkerUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * Carsharing vehicles put on the map: each vehicle becomes a marker with a drawn icon, the selected
 * one above the others, and only unselected regular pins scale with the zoom. The vehicle images
 * can't be loaded here, so the icons are drawn with what the pins show without them.
 */
@RunWith(RobolectricTestRunner::class)
class CarsharingVehicleToMarkerMapperTest {

    /**
     * The cast requires Robolectric to run the app's own application class, which supplies the
     * image loader.
     */
    private val application = RuntimeEnvironment.getApplication() as MainApplication
    private val imageLoader = application.dependencies.imageLoader()
    private val mapper = CarsharingVehicleToMarkerMapper(
        CarsharingVehicleMarkerIconFactory(application, imageLoader, CarsharingMapVehicleBadgeUiMapper(application, imageLoader)),
    )

    /**
     * Latitude is offset by index / 100, so index 1 gives 59.43 + 0.01, the 59.44 checked below;
     * fixedScale is null and the payload is the id.
     */
    private fun vehicle(id: String, index: Int, state: CarsharingMapVehicleState, content: CarsharingMapVehicleMarkerContent) =
        CarsharingMapVehicleOnZoomLevel(
            id = id,
            location = Location(59.43 + index / 100.0, 24.75),
            markerContent = content,
            badgeContentList = emptyList(),
            state = state,
            vehicleIndex = index,
            fixedScale = null,
            payload = id,
        )

    /** Icons are drawn with blocking image loads, which the factory refuses on the main thread. */
    private fun markers(vehicles: List<CarsharingMapVehicleOnZoomLevel>): Map<String, CarsharingVehicleMarkerUiModel> =
        Executors.newSingleThreadExecutor().submit<List<CarsharingVehicleMarkerUiModel>> { vehicles.map(mapper::map) }
            .get().associateBy { it.id }

    @Test
    fun vehiclesBecomeMarkersLayeredBySelection() {
        // The path does not exist, so no vehicle image loads.
        val image = "file:///nonexistent/carsharing/car.png"
        val markers = markers(
            listOf(
                vehicle("selected", 0, CarsharingMapVehicleState.SELECTED, CarsharingMapVehicleMarkerContent.RegularPin(image, null)),
                vehicle("compact", 1, CarsharingMapVehicleState.UNSELECTED, CarsharingMapVehicleMarkerContent.RegularPinCompact(image, null)),
                vehicle("dot", 2, CarsharingMapVehicleState.NORMAL, CarsharingMapVehicleMarkerContent.Dot(image, 12f, null)),
            ),
        )

        // Sorting by zIndex must give compact, then dot, then selected, which puts the selected
        // marker on top and the unselected compact pin lowest.
        assertEquals(listOf("compact", "dot", "selected"), markers.values.sortedBy { it.zIndex }.map { it.id })
        assertEquals(Location(59.44, 24.75), markers.getValue("compact").location)
        // Every icon must have a positive width and height, which shows that something was drawn.
        markers.values.forEach { assertTrue(it.icon.width > 0 && it.icon.height > 0) }

        val selected = markers.getValue("selected")
        assertEquals(0.95f, selected.anchorY)
        // The selected pin gets no scale config, so it does not scale with zoom.
        assertNull(selected.scaleConfig)
        // The compact pin's scale config is compared as a whole, so all four values must match.
        assertEquals(CarsharingVehicleMarkerUiModel.ScaleConfig(12f, 16f, 0.4f, 1.0f), markers.getValue("compact").scaleConfig)
        val dot = markers.getValue("dot")
        // The dot is anchored at its centre, 0.5 on both axes.
        assertEquals(0.5f to 0.5f, dot.anchorX to dot.anchorY)
        assertNull(dot.scaleConfig)
        // The vehicle's payload, here its id, is carried over to the marker.
        assertEquals("dot", dot.payload)
    }
}
