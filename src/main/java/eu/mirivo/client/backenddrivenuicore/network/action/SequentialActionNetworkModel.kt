package eu.mirivo.client.backenddrivenuicore.network.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Action that is consists of two other actions that should be executed one by one
 */
@Keep
data class SequentialActionNetworkModel(
    /**
     * First action
     */
    @SerializedName("first") val first: ActionNetworkModel,
    /**
     * Second action
     */
    @SerializedName("second") val second: ActionNetworkModel
) : ActionNetworkModel("bolt.sequential")
