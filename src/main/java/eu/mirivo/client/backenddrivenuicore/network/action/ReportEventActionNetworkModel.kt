package eu.mirivo.client.backenddrivenuicore.network.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Action that is used to report front end for some event
 */
@Keep
data class ReportEventActionNetworkModel(
    /**
     * Event name
     */
    @SerializedName("name") val name: String,
    /**
     * Nullable event parameters
     */
    @SerializedName("parameters") val parameters: Map<String, String>?
) : ActionNetworkModel("bolt.report_event")
