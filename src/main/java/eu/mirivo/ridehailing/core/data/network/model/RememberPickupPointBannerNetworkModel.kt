/*
 * Gson model of a pickup-point banner: its type, its message text, an optional favorite id, and
 * flags for opt-in state and whether it can be dismissed.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class RememberPickupPointBannerNetworkModel(
    @SerializedName("type")
    val bannerType: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("favorite_id")
    val favoriteId: Long?,
    @SerializedName("opted_in")
    val isOptedIn: Boolean,
    @SerializedName("is_dismissible")
    val isDismissible: Boolean
)
