/*
 * Checks how the order-config mapper turns a server JSON payload into app flags. Gson first parses
 * the JSON into the response model, and the mapper then maps that model. The test focuses on which
 * flags default to on and which to off when a field is missing.
 */
package ee.peldevel.client.core.mapper.configs

import com.google.gson.Gson
import eu.mirivo.ridehailing.core.data.network.model.OrderConfigsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderConfigsNetworkMapperTest {

    private fun map(json: String) = OrderConfigsNetworkMapper().map(Gson().fromJson(json, OrderConfigsResponse::class.java))

    @Test
    fun absentFlagsAreOffExceptAddStopAndSafetyButtonWhichStayOnUntilTheServerTurnsThemOff() {
        // Only the cancellation block is present, so addStopEnabled and isSafetyButtonEnabled come
        // out true and the other four listed flags come out false.
        val bare = map("""{"ride_in_progress_cancellation":{"enabled":true}}""")
        val sharing = map(
            """{"ride_in_progress_cancellation":{"enabled":false},"add_stop_enabled":false,"is_safety_button_enabled":false,
               "share_location_with_driver":{"enabled":true,"rider_shared_location":false}}""",
        )

        assertEquals(listOf(true, true, false, false, false, false), bare.run {
            listOf(addStopEnabled, isSafetyButtonEnabled, disableRouteChange, canChangePaymentMethod, locationSharingAvailable, isOrderRoutePinsV2)
        })
        // Explicit false values turn the two default-on flags off. Location sharing counts as
        // available because enabled is true, but it is not enabled because rider_shared_location
        // is false.
        assertEquals(listOf(false, false, true, false), sharing.run {
            listOf(addStopEnabled, isSafetyButtonEnabled, locationSharingAvailable, locationSharingEnabled)
        })
    }
}
