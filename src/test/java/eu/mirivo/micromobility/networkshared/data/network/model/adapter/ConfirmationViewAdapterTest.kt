/*
 * Round-trips a confirmation view with a blocks-modal payload through the app's own Gson and
 * expects an equal model back. This means serialisation must write enough for the payload's
 * subtype to be read again.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.adapter

import com.alvaria.MainApplication
import eu.mirivo.client.blocksmodal.data.network.BlocksModalNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.ConfirmationViewNetworkModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfirmationViewAdapterTest {

    /**
     * The Gson comes from the running application's dependency graph, so it has the adapters the
     * app registers.
     */
    private val gson = (RuntimeEnvironment.getApplication() as MainApplication).dependencies.gson()

    @Test
    fun blocksModalConfirmationReadsBackAsWritten() {
        val blocksModal = BlocksModalNetworkModel(true, null, null, emptyList(), null, null, null, null)
        val model = ConfirmationViewNetworkModel("end_ride", ConfirmationViewNetworkModel.Payload.BlocksModal(blocksModal))

        assertEquals(model, gson.fromJson(gson.toJson(model), ConfirmationViewNetworkModel::class.java))
    }
}
