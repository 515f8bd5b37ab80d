/*
 * Map pin data read by Gson. type is a plain string checked against the Types constants, so
 * unknown values still parse. Only title and subtitle are nullable.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

class OrderMapPinNetworkModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("accessibility_label")
    val accessibilityLabel: String,
) {

    // Known values of the "type" field
    object Types {
        const val ICON = "default_icon"
        const val TEXT = "text"
    }
}
