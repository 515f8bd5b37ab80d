/*
 * Response to a card scheme lookup, where the "type" field inside result picks the variant. A
 * success holds the scheme's name, icon, CVC rules and PAN patterns; an error holds a message, a
 * numeric code and untyped extra data.
 */
package eu.mirivo.client.payments.data.network.model.v2.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

class GetCardSchemeDetailsResponse (
    @SerializedName("result") val result: Result,
) {
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface Result {
        @HierarchySerialization.Subtype(typeDiscriminator = "success")
        data class Success(
            @SerializedName("scheme") val scheme: Scheme,
        ) : Result {

            /**
             * cvcLength and panPatterns are nullable, so callers must handle a scheme that has no
             * CVC length or no patterns.
             */
            data class Scheme(
                @SerializedName("name") val name: String,
                @SerializedName("icon_url") val iconUrl: String,
                @SerializedName("cvc_required") val cvcRequired: Boolean,
                @SerializedName("cvc_length") val cvcLength: Int?,
                @SerializedName("pan_patterns") val panPatterns: List<String>?,
            )
        }

        @HierarchySerialization.Subtype(typeDiscriminator = "error")
        data class Error(
            @SerializedName("error") val error: ErrorData,
        ) : Result {

            /**
             * data is typed Any?, so Gson fills it with generic maps, lists or primitives.
             */
            data class ErrorData(
                @SerializedName("message") val message: String,
                @SerializedName("code") val code: Int,
                @SerializedName("data") val data: Any?,
            )
        }
    }
}
