/*
 * Network model for a POST request action, built from the JSON host, path and body fields and
 * tagged with its action type.
 */
package eu.mirivo.client.backenddrivenuicore.network.action

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BoltApiPostRequestActionNetworkModel(
    @SerializedName("host") val host: String,
    @SerializedName("path") val path: String,
    @SerializedName("body") val body: JsonObject,
) : ActionNetworkModel("bolt.bolt_api_post_request")
