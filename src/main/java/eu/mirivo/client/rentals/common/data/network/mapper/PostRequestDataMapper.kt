/*
 * Converts POST request descriptions between two forms, using the injected Gson in both
 * directions. In the network form the body values are JSON elements, and in the domain form they
 * are JSON-encoded strings.
 */
package eu.mirivo.client.rentals.common.data.network.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import eu.mirivo.client.rentals.common.data.network.model.PostRequestNetworkModel
import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import javax.inject.Inject

internal class PostRequestDataMapper @Inject constructor(private val gson: Gson) {

    fun map(from: PostRequestNetworkModel) = map(
        url = from.url,
        body = from.body,
    )

    fun map(
        url: String,
        body: Map<String, JsonElement>
    ): PostRequestData = PostRequestData(
        url = url,
        body = mapBodyNetworkToDomain(body)
    )

    fun map(from: PostRequestData): PostRequestNetworkModel = PostRequestNetworkModel(
        url = from.url,
        body = mapBodyDomainToNetwork(from.body),
    )

    /**
     * Each value is serialised to a JSON string and overwrites any existing key. For example, 5 is
     * stored as "5" and the string ab as "\"ab\"", quotes included. The input body is copied, not
     * modified.
     */
    fun addBodyParameters(
        from: PostRequestData,
        parameters: Map<String, Any?>
    ): PostRequestData = from.copy(
        body = from.body.toMutableMap().apply {
            parameters.forEach { (key, value) ->
                put(key, gson.toJson(value))
            }
        }
    )

    private fun mapBodyNetworkToDomain(from: Map<String, JsonElement>): Map<String, String> {
        return from.mapValues { gson.toJson(it.value) }
    }

    private fun mapBodyDomainToNetwork(from: Map<String, String>): Map<String, JsonElement> {
        // Each string must be valid JSON, such as the strings produced by the opposite mapping or
        // by addBodyParameters.
        return from.mapValues { gson.fromJson(it.value, JsonElement::class.java) }
    }
}
