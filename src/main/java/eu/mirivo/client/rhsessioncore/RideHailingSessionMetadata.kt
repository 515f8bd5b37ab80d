package eu.mirivo.client.rhsessioncore

import com.google.gson.annotations.SerializedName

/**
 * Keeps data related to identifier, that may be useful but not essential for construction of it.
 *
 * @See [RideHailingSession]
 * @See [RideHailingSessionRepository]
 */
data class RideHailingSessionMetadata(
    @SerializedName("currentOrderId") val currentOrderId: Long? = null,
    @SerializedName("userId") val userId: String? = null,
)
