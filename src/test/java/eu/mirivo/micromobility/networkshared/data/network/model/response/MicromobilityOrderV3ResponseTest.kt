package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.alvaria.MainApplication
import eu.mirivo.micromobility.networkshared.data.network.model.OrderWithStateNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.OrderWithVehicleOnMapNetworkModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reads the micromobility order the backend reports (the auth data's "micromobility_order_v3") with the app's Gson,
 * the one its Retrofit converter uses: an active single order with its vehicle on the map and the polling delay; an
 * order type the app doesn't know reads as no order.
 */
@RunWith(RobolectricTestRunner::class)
class MicromobilityOrderV3ResponseTest {

    private val gson = (RuntimeEnvironment.getApplication() as MainApplication).dependencies.gson()

    private fun read(json: String) = gson.fromJson(json, MicromobilityOrderV3Response::class.java)

    @Test
    fun readsActiveOrderAndUnknownAsNone() {
        val active = read(
            """{"type":"active_single","order":{"type":"active","order":{"id":"42","state":"riding"},
                "city_area_filters":[{"id":"parking"}],"order_card":{"blocks":[],"is_closable":false},
                "order_vehicles_on_map":[{"variant":"v2","vehicle_id":"7","order_id":"42","order_state":"riding",
                  "vehicle_map_marker":{"id":"7","charge":80,"vehicle_type":"scooter"}}],
                "polling_delay_sec":5,"show_scan_button":true}}"""
        ) as MicromobilityOrderV3Response.ActiveSingle

        assertEquals(OrderWithStateNetworkModel("42", "riding"), active.order.order)
        assertEquals(1, active.order.cityAreaFilters?.size)
        assertEquals(5L, active.order.pollingDelaySec)
        assertEquals(listOf(80), active.order.vehiclesOnMap.map { (it as OrderWithVehicleOnMapNetworkModel.V2).vehicleMapMarker.charge })
        assertSame(MicromobilityOrderV3Response.None, read("""{"type":"parked_forever"}"""))
    }
}
