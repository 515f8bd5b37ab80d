/*
 * Network footer of a dynamic modal, with required text plus action options that may be absent.
 */
package eu.mirivo.client.core.data.network.model.modal

import com.google.gson.annotations.SerializedName

class DynamicModalFooterNetworkModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("action_options")
    val actionOptions: DynamicModalActionResponse?,
)
