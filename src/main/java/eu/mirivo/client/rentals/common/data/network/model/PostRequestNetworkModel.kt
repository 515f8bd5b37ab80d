/*
 * Open Gson model of a POST request that serializes the constructor's URL under the "path" key and
 * its body map under "body".
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

open class PostRequestNetworkModel(
    url: String,
    body: Map<String, JsonElement>
) {

    @SerializedName("path")
    val url: String = url

    @SerializedName("body")
    val body: Map<String, JsonElement> = body

}
