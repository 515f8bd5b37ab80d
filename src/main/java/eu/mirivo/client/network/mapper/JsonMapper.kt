/*
 * Converts between Gson JSON trees, typed objects and JSON strings using one injected Gson.
 */
package eu.mirivo.client.network.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dagger.Reusable
import javax.inject.Inject

@Reusable
class JsonMapper @Inject constructor(
    val gson: Gson
) {

    /**
     * Inline and reified so the caller's type argument is known at run time; gson must stay public
     * for this.
     */
    inline fun <reified T> mapNetworkToDomain(from: JsonElement): T = gson.fromJson(from, T::class.java)

    fun mapNetworkToDomain(from: JsonObject): String {
        return gson.toJson(from)
    }

    fun mapDomainToNetwork(from: String): JsonObject {
        return gson.fromJson(from, JsonObject::class.java)
    }
}
