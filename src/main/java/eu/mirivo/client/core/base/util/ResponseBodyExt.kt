/*
 * Parses a response body once into a JSON tree, maps that tree to ResponseInfo, and returns its
 * error_data object as raw JSON beside it.
 */
package eu.mirivo.client.core.base.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import eu.mirivo.client.extensions.getObjectOrNull
import eu.mirivo.client.network.model.ResponseInfo
import java.io.IOException
import okhttp3.ResponseBody

private const val KEY_ERROR_DATA = "error_data"

@Throws(IOException::class)
fun ResponseBody.toResponseWithRawErrorData(gson: Gson): ResponseWithRawErrorData {
    val json = gson.newJsonReader(charStream())
    // The body stream is read once, so both the metadata and the error data are taken from this
    // one tree.
    val rawResponse = gson.getAdapter(JsonObject::class.java).read(json)

    val responseMeta = gson.getAdapter(ResponseInfo::class.java).fromJsonTree(rawResponse)
    // A missing error_data field gives null rather than an error.
    val rawErrorData = if (rawResponse.isJsonObject && rawResponse.asJsonObject.has(KEY_ERROR_DATA)) {
        rawResponse.asJsonObject.getObjectOrNull(KEY_ERROR_DATA)
    } else {
        null
    }

    return ResponseWithRawErrorData(
        rawErrorData,
        responseMeta!!
    )
}
