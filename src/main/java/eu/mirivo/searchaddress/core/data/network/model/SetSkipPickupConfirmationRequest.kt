package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Request body that turns skipping pickup confirmation on or off for one favorite, identified by
 * its numeric id.
 */
data class SetSkipPickupConfirmationRequest(
    @SerializedName("favorite_id")
    val favoriteId: Long,
    @SerializedName("skip_pickup_confirmation")
    val optedIn: Boolean,
)
