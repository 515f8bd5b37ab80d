/*
 * Gson model pairing an action with a recovery action, typed bolt.recoverable.
 */
package eu.mirivo.client.backenddrivenuicore.network.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the class from shrinking for Gson.
 */
@Keep
data class RecoverableActionNetworkModel(
    @SerializedName("action")
    val action: ActionNetworkModel,
    @SerializedName("recovery")
    val recovery: ActionNetworkModel,
) : ActionNetworkModel("bolt.recoverable")
