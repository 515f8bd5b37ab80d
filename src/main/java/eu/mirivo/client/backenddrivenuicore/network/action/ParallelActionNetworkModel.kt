package eu.mirivo.client.backenddrivenuicore.network.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * ActionNetworkModel that represents several other actions that should be executed at the same time
 */
@Keep
data class ParallelActionNetworkModel(
    /**
     * Actions list
     */
    @SerializedName("actions")
    val actions: List<ActionNetworkModel>,
) : ActionNetworkModel("bolt.parallel")
