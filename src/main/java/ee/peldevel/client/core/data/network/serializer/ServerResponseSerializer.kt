/*
 * Unwraps the server response envelope around support models. An integer "code" of 0 means
 * success: the "data" object is parsed into the requested type with a private Gson. Any other
 * code, or a missing one, throws instead. Every exception is logged once a logger is present and
 * is then rethrown unchanged.
 */
package ee.peldevel.client.core.data.network.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.logger.Logger
import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder as RawDataAware
import eu.mirivo.client.network.exceptions.TaxifyException as ServerResponseError
import eu.mirivo.client.network.model.ResponseInfo
import eu.mirivo.verification.sdk.internal.BaseSupportModel
import eu.mirivo.verification.sdk.internal.MissingResponseCodeException
import java.lang.reflect.Type

class ServerResponseSerializer : JsonDeserializer<BaseSupportModel> {
    /**
     * The logger is lateinit and never set by the code shown, so it is used only once it has been
     * injected; gson is created here.
     */
    private lateinit var logger: Logger
    private var gson: Gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): BaseSupportModel {
        val root = json.asJsonObject
        try {
            // `asInt` throws on a non-numeric code. That exception also passes through the catch
            // below.
            val code = root["code"]?.asInt
            // A missing code throws MissingResponseCodeException. A non-zero code, for example
            // {"code":5,...}, throws the error built by `parseError`.
            if ((code == null) || (code != 0)) {
                if (code == null) {
                    throw MissingResponseCodeException()
                }
                throw parseError(root, context)
            } else {
                return parseData(root, typeOfT)
            }
        } catch (e: Exception) {
            // This check keeps an unset lateinit logger from raising its own exception and hiding
            // the original one.
            if (::logger.isInitialized) {
                logger.e(e)
            }
            throw e
        }
    }

    private fun parseError(root: JsonObject, context: JsonDeserializationContext): ServerResponseError {
        var errorData: JsonObject? = null
        // "error_data" is kept only when it is a JSON object. Arrays, primitives and JSON null
        // leave `errorData` null.
        if (root.has("error_data")) {
            val element = root.get("error_data")
            if (element.isJsonObject) {
                errorData = element.asJsonObject
            }
        }
        // ResponseInfo is decoded from the whole root. Its `errorData` is then overwritten with
        // the filtered value above.
        val responseInfo: ResponseInfo =
            context.deserialize(root, ResponseInfo::class.java)
        responseInfo.errorData = errorData
        return ServerResponseError(responseInfo)
    }

    private fun parseData(root: JsonObject, typeOfT: Type): BaseSupportModel {
        // A missing or non-object "data" becomes an empty object, so the model is built with
        // default field values.
        val data = root["data"] as? JsonObject ?: JsonObject()
        // A plain Gson is used instead of the context. It applies no adapters registered on the
        // outer Gson, so this deserializer is not re-entered for the same type.
        val dataHolder: BaseSupportModel = gson.fromJson(data, typeOfT)
        // Models that implement the holder interface also receive the raw "data" object.
        dataHolder.let { if (it is RawDataAware) it.hold(data) }
        return dataHolder
    }
}
