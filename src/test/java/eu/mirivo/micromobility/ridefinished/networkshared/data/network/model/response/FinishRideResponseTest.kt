/*
 * Builds a Gson with the hierarchy adapter factory in non-strict mode plus the Kotlin object
 * factory. It reads a confirmation with one known and one unknown step, and a success with one
 * known and one unknown banner action.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.response

import com.google.gson.GsonBuilder
import eu.mirivo.client.serialization.HierarchyTypeAdapterFactory
import eu.mirivo.client.serialization.KotlinObjectTypeAdapterFactory
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.FinishRideBannerModel
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.FinishRideConfirmationViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Reads the backend's answers to finishing a micromobility ride: the confirmation steps to show
 * first (an unknown step keeps its confirmation key) and the finished ride with its banners.
 */
class FinishRideResponseTest {

    /**
     * The assertions below expect non-strict mode to read an unknown type value as the matching
     * Unknown object instead of failing.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(HierarchyTypeAdapterFactory(strictTypeDeserialization = false))
        .registerTypeAdapterFactory(KotlinObjectTypeAdapterFactory())
        .create()

    @Test
    fun readsConfirmationStepsAndFinishedRide() {
        val confirmation = gson.fromJson(
            """{"type":"confirmation_required","payload":{"views":[
                {"type":"story","confirmation_key":"parking","payload":{"story_id":"how-to-park"}},
                {"type":"hologram","confirmation_key":"future","payload":{}}]}}""",
            FinishRideResponse::class.java,
        ) as FinishRideResponse.ConfirmationRequired
        // Steps keep their order and their confirmation keys. Only the payload of the type that is
        // not recognised falls back to Unknown.
        assertEquals(
            listOf(
                FinishRideConfirmationViewModel("parking", FinishRideConfirmationViewModel.Payload.Story("how-to-park")),
                FinishRideConfirmationViewModel("future", FinishRideConfirmationViewModel.Payload.Unknown),
            ),
            confirmation.payload.views,
        )

        val finished = gson.fromJson(
            """{"type":"success","payload":{"title_html":"<b>Ride finished</b>","payment_methods":[],
                "banners":[{"title":"Rate the ride","action":{"type":"story","payload":{"story":"rating"}}},
                           {"title":"New","action":{"type":"coupon","payload":{}}}]}}""",
            FinishRideResponse::class.java,
        ) as FinishRideResponse.SuccessFinished
        // title_html is expected to come through as the raw HTML string.
        assertEquals("<b>Ride finished</b>", finished.payload.titleHtml)
        // The coupon action is expected to read as Unknown even though it has a payload object,
        // while the story action keeps its payload value.
        assertEquals(
            listOf(FinishRideBannerModel.Action.Story("rating"), FinishRideBannerModel.Action.Unknown),
            finished.payload.banners.map { it.action },
        )
    }
}
