/*
 * Gson model of a live-activity status reply, carrying the images to prefetch by URL and name, the
 * lock-screen content state, and the order identifiers used when setting a token.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.SerializedName

data class LiveActivityStatusResponse(
    @SerializedName("prefetch_resources")
    val prefetchResources: List<PrefetchResource>,
    @SerializedName("content_state")
    val contentState: ContentState,
    @SerializedName("set_token_params")
    val setTokenParams: SetTokenParams,
) {
    data class ContentState(
        @SerializedName("lock_screen")
        val lockScreen: LiveActivityLockscreenStateResponse,
    )

    data class PrefetchResource(
        @SerializedName("url")
        val url: String,
        @SerializedName("image_name")
        val imageName: String,
    )

    /**
     * groupOrderId is the only nullable field here, so a reply for a single order with no group
     * still maps.
     */
    data class SetTokenParams(
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("group_order_id")
        val groupOrderId: String?,
    )
}
