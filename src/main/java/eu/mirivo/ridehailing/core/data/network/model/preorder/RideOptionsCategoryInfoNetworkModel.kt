/*
 * Holds a ride option category's optional label text and icon URL plus its visibility strings,
 * which Gson fills from the snake_case JSON keys.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class RideOptionsCategoryInfoNetworkModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("visibility")
    val visibility: String,
    @SerializedName("visibility_by_bottom_sheet_state")
    val bottomSheetVisibility: String?
)
