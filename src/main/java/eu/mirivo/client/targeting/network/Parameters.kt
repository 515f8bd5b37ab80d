/*
 * Gson-deserialized wrapper for the JSON object under "parameters"; lookups of missing keys return
 * null.
 */
package eu.mirivo.client.targeting.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Parameters(
    @SerializedName("parameters") private val params: JsonObject,
) {

    operator fun get(key: String): JsonElement? {
        return params[key]
    }

}
