/*
 * Parses backend asset JSON with a Gson set up with the app's hierarchy and Kotlin object type
 * adapter factories. It then maps the result through AssetMapper and checks the domain model that
 * comes out.
 */
package eu.mirivo.client.rentals.common.data.network.mapper

import com.google.gson.GsonBuilder
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.serialization.HierarchyTypeAdapterFactory
import eu.mirivo.client.serialization.KotlinObjectTypeAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RentalsAssetTest {

    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(HierarchyTypeAdapterFactory(strictTypeDeserialization = false))
        .registerTypeAdapterFactory(KotlinObjectTypeAdapterFactory())
        .create()

    /**
     * Any parse or mapping error is thrown from here into the calling test.
     */
    private fun asset(json: String) = AssetMapper().map(gson.fromJson(json, AssetNodeNetworkModel::class.java))

    @Test
    fun aLoopingAnimationFromTheBackendPlaysOnRepeatFromItsLightUrl() {
        // loop_mode "loop" is expected to become repeatCount -1 with playAnimation true; only the
        // light URL is given.
        val lottie = asset("""{"type":"lottie","node":{"animation":{"light_url":"https://cdn/scooter.json"},"loop_mode":"loop"}}""")

        assertEquals(
            ImageDataModel.Lottie("https://cdn/scooter.json", repeatCount = -1, playAnimation = true),
            lottie.toImageDataModel(RuntimeEnvironment.getApplication()),
        )
    }

    @Test
    fun anAssetTypeTheAppDoesNotKnowIsRefused() {
        // An unknown type such as "video" must throw IllegalArgumentException, whether from
        // parsing or from mapping.
        assertThrows(IllegalArgumentException::class.java) { asset("""{"type":"video","node":{}}""") }
    }
}
