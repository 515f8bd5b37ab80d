/*
 * Holds a user's saved addresses, read by Gson from JSON: optional home and work entries plus a
 * list of custom ones.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.annotations.SerializedName

data class FavoriteAddresses(
    @SerializedName("work")
    var workAddress: FavoriteAddress?,
    @SerializedName("home")
    var homeAddress: FavoriteAddress?,
    @SerializedName("custom")
    var customFavoriteAddresses: List<FavoriteAddress>,
    @SerializedName("can_add_custom_address")
    var canAddCustomAddress: Boolean?
)
