/*
 * Gson request body carrying a push token, its token type, a list of capabilities and the order it
 * belongs to.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class SetLiveActivityTokenRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("token_type")
    val tokenType: TokenType,
    @SerializedName("capabilities")
    val capabilities: List<String>,
    @SerializedName("subject")
    val subject: Subject,
) {

    /**
     * Serialized as lowercase hms or fcm, and FCM carries the FallbackEnumValue marker.
     */
    enum class TokenType {

        @SerializedName("hms")
        HMS,

        @SerializedName("fcm")
        @FallbackEnumValue
        FCM,

    }

    /**
     * Identifies the order by order system, city and order id; ORDER is the only subject type and
     * also carries FallbackEnumValue.
     */
    data class Subject(
        @SerializedName("order_system")
        val orderSystem: String,
        @SerializedName("city_id")
        val cityId: Long,
        @SerializedName("order_id")
        val orderId: Long,
        @SerializedName("type")
        val type: SubjectType,
    ) {

        enum class SubjectType {

            @SerializedName("order")
            @FallbackEnumValue
            ORDER,

        }

    }

}
