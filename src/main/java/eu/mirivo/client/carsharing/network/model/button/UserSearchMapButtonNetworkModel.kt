/*
 * Describes a user-search map button shaped like the order map button: a required action with an
 * optional icon, title and tooltip, but using its own tooltip type.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

class UserSearchMapButtonNetworkModel(
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tooltip")
    val tooltip: UserSearchMapButtonTooltipNetworkModel?,
    @SerializedName("action")
    val action: BackendActionNetworkModel,
)
