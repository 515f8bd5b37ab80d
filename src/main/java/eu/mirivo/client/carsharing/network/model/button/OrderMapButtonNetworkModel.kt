/*
 * Describes a map button whose action is required while its icon, title and tooltip may be absent.
 * It is a plain class, so equality is by identity.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

class OrderMapButtonNetworkModel(
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tooltip")
    val tooltip: OrderMapButtonTooltipNetworkModel?,
    @SerializedName("action")
    val action: BackendActionNetworkModel,
)
