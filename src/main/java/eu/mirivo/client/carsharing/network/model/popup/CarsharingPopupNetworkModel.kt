/*
 * Describes a popup sent by the server for carsharing. Its title and body arrive as HTML strings,
 * followed by a list of buttons.
 */
package eu.mirivo.client.carsharing.network.model.popup

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel

data class CarsharingPopupNetworkModel(
    @SerializedName("title_html")
    val title: String,
    @SerializedName("text_html")
    val text: String,
    @SerializedName("buttons")
    val buttons: List<Button>,
) {

    /**
     * Each button keeps its action as an untyped JsonObject rather than a model class, and reuses
     * the shared main button style type.
     */
    data class Button(
        @SerializedName("title")
        val title: String,
        @SerializedName("style")
        val style: MainButtonNodeNetworkModel.MainButtonNodeStyle,
        @SerializedName("action")
        val action: JsonObject,
    )
}
