/*
 * Reads vehicle cards with the non-strict hierarchy Gson set-up. It checks the blocks in order,
 * the closable flag, a known separator type, an unknown separator type read as None, and an
 * explicit null separator.
 */
package eu.mirivo.micromobility.vehiclecard.networkshared.data.network.model

import com.google.gson.GsonBuilder
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BlocksSeparatorNetworkModel
import eu.mirivo.client.serialization.HierarchyTypeAdapterFactory
import eu.mirivo.client.serialization.KotlinObjectTypeAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Reads a micromobility vehicle card: its blocks, and a blocks separator whose unknown type falls
 * back to none.
 */
class VehicleCardNetworkModelTest {

    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(HierarchyTypeAdapterFactory(strictTypeDeserialization = false))
        .registerTypeAdapterFactory(KotlinObjectTypeAdapterFactory())
        .create()

    /**
     * Builds a card with two empty blocks, so only the separator type changes between reads.
     */
    private fun read(separatorType: String) = gson.fromJson(
        """{"blocks":[{"id":"vehicle","rows":[]},{"id":"pricing","rows":[]}],
            "blocks_separator":{"type":"$separatorType"},"is_closable":true}""",
        VehicleCardNetworkModel::class.java,
    )

    @Test
    fun readsBlocksAndSeparator() {
        val card = read("card")
        assertEquals(listOf("vehicle", "pricing"), card.blocks.map { it.id })
        assertEquals(true, card.isClosable)
        assertEquals(BlocksSeparatorNetworkModel.Card, card.blocksSeparator)
        // dotted is not a recognised separator type, so it is expected to read as None.
        assertEquals(BlocksSeparatorNetworkModel.None, read("dotted").blocksSeparator)
    }

    @Test
    fun readsAnExplicitNullSeparator() {
        val card = gson.fromJson("""{"blocks":[],"blocks_separator":null,"is_closable":true}""", VehicleCardNetworkModel::class.java)
        // A JSON null is expected to leave the field null, not to become None.
        assertEquals(null, card.blocksSeparator)
    }
}
