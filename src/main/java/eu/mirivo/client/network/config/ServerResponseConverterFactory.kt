/*
 * Reads the backend's response envelope {"code": …, "message": …, "data": …}: a code of 0 gives the
 * data converted to the declared type, any other code fails the call with a TaxifyException
 * carrying the envelope as ResponseInfo (error_data kept as raw JSON).
 */
package eu.mirivo.client.network.config

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.network.exceptions.decorator.UnitStandIn
import eu.mirivo.client.network.model.ResponseInfo
import eu.mirivo.client.network.model.ServerResponseCodes
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ServerResponseConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val envelope = gson.fromJson(it.charStream(), JsonObject::class.java)
                val info = gson.fromJson(envelope, ResponseInfo::class.java)
                if (info.responseCode != ServerResponseCodes.OK) {
                    info.errorData = envelope.get("error_data")?.takeIf { data -> data.isJsonObject }?.asJsonObject
                    throw TaxifyException(info)
                }
                if (type == UnitStandIn::class.java) return@use UnitStandIn()
                val data = envelope.get("data") ?: JsonObject()
                // A JsonResponseHolder also keeps raw parts of the data object it was read from.
                adapter.fromJsonTree(data).also { result ->
                    if (result is JsonResponseHolder && data.isJsonObject) result.hold(data.asJsonObject)
                }
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, okhttp3.RequestBody>? =
        retrofit2.converter.gson.GsonConverterFactory.create(gson)
            .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
