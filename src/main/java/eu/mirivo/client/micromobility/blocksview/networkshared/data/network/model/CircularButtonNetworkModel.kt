/*
 * Gson-mapped model of a circular button: display data (title, icon URL, optional styling meta)
 * plus an action left as raw JSON. Styling carries both a deprecated RGBA color and a nullable
 * newer color model.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * The action stays an untyped JsonObject, so its fields are read by whatever code consumes it.
 */
data class CircularButtonNetworkModel(
    @SerializedName("data")
    val data: CircularButtonData,
    @SerializedName("action")
    val action: JsonObject,
) {

    data class CircularButtonData(
        @SerializedName("title")
        val title: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("meta")
        val meta: CircularButtonMeta?,
    )

    /**
     * Both color fields arrive together; colorV2 is nullable, so readers can fall back to the
     * deprecated color when it is absent.
     */
    data class CircularButtonMeta(
        @SerializedName("alignment")
        val alignment: String,
        @Deprecated("Use color_v2 instead")
        @SerializedName("color")
        val color: RGBAColorResponse,
        @SerializedName("color_v2")
        val colorV2: ColorNetworkModel?,
        @SerializedName("text_html")
        val textHtml: String,
    )
}
