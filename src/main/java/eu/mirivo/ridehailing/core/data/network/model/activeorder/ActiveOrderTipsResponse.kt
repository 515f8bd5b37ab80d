/*
 * Gson model for the active-order tips reply, holding a version number, the tips payload and a
 * banner.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.TipsNetworkResponse

data class ActiveOrderTipsResponse(
    @SerializedName("version") val version: Int,
    @SerializedName("tips") val tips: TipsNetworkResponse,
    @SerializedName("snackbar") val banner: Banner,
) {
    /**
     * Both texts come from *_html keys, and only the title may be null.
     */
    data class Banner(
        @SerializedName("title_html")
        val title: String?,
        @SerializedName("message_html")
        val message: String
    )
}
