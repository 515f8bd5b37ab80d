/*
 * Gson deserializer that picks the concrete Challenge subtype by its "type" value and then
 * delegates to the context. The "data" value is read as a string holding JSON, parsed into an
 * object, and only that inner object is mapped onto the subtype.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import eu.mirivo.client.extensions.getString
import java.lang.reflect.Type

internal class ChallengeJsonAdapter : JsonDeserializer<PaymentPreAuthorizationResponse.Challenge> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PaymentPreAuthorizationResponse.Challenge {
        // Parsing runs before the type check, so malformed data fails even when the type is
        // unsupported.
        val data = JsonParser.parseString(json.asJsonObject.getString(KEY_DATA)).asJsonObject
        val type = json.asJsonObject.getString(KEY_TYPE)
        // For example, type "web-challenge" maps the parsed data to Card, and
        // "processout-challenge-googlepay" maps it to GooglePay.
        return when (type) {
            GOOGLE_PAY -> context.deserialize(data, PaymentPreAuthorizationResponse.Challenge.GooglePay::class.java)
            // Any other type value throws, which aborts the whole surrounding deserialization.
            CARD -> context.deserialize(data, PaymentPreAuthorizationResponse.Challenge.Card::class.java)
            else -> throw IllegalArgumentException("Type not supported: $type")
        }
    }


    /**
     * Declares the keys required to deserialize [eu.mirivo.client.payments.data.network.model.response.PaymentPreAuthorizationResponse.Challenge]
     */
    companion object JsonObjectKeys {
        const val KEY_TYPE = "type"
        const val KEY_DATA = "data"
        const val GOOGLE_PAY = "processout-challenge-googlepay"
        const val CARD = "web-challenge"
    }
}
