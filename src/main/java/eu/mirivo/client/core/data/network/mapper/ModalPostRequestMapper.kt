/*
 * Converts modal request body values between Gson JsonElement trees and their JSON string form,
 * using the injected Gson.
 */
package eu.mirivo.client.core.data.network.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import javax.inject.Inject

class ModalPostRequestMapper @Inject constructor(private val gson: Gson) {

    fun addBodyParameters(
        body: Map<String, String>,
        parameters: Map<String, Any?>
    ): Map<String, String> {
        // Works on a copy, so the caller's body is left unchanged. A parameter key already in body
        // is overwritten, and each value is stored as JSON text, e.g. the string a becomes "a"
        // with quotes.
        return body.toMutableMap().apply {
            for (entry in parameters) {
                this[entry.key] = gson.toJson(entry.value)
            }
        }
    }

    fun mapBodyNetworkToDomain(from: Map<String, JsonElement>): Map<String, String> {
        return from.mapValues { (_, value) -> gson.toJson(value) }
    }

    fun mapBodyDomainToNetwork(from: Map<String, String>): Map<String, JsonElement> {
        return from.mapValues { (_, value) -> gson.fromJson(value, JsonElement::class.java) }
    }
}
