/*
 * Gson-serializable record pairing a stored app rating action with its timestamp as a Long.
 */
package ee.peldevel.client.core.data.storage

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.entities.AppRatingAction

data class AppRatingDialogStorageAction(
    @SerializedName("action")
    val action: AppRatingAction,
    @SerializedName("timestamp")
    val timestamp: Long
)
