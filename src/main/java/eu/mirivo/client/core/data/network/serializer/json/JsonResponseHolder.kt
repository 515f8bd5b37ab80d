/*
 * Lets an implementer receive a parsed Gson JSON object from a response.
 */
package eu.mirivo.client.core.data.network.serializer.json

import com.google.gson.JsonObject

interface JsonResponseHolder {
    fun hold(response: JsonObject)
}
