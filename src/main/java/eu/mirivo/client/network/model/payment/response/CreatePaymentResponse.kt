/*
 * Holds Gson's reply to creating a payment method; id and type come from their top-level fields,
 * or from the nested create_method_data object when those are null.
 */
package eu.mirivo.client.network.model.payment.response

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName

class CreatePaymentResponse(
    @SerializedName("payment_method_id")
    val paymentId: String?,
    @SerializedName("payment_method_type")
    val paymentType: String?,
    @SerializedName("add_card_timeout")
    val pollingTimeoutInSeconds: Int?,
    @SerializedName("create_method_data")
    val createPaymentData: JsonObject?
) {

    /**
     * For example, if payment_method_id is absent and the data is {"id": 42}, the result is "42".
     * A JSON null or an object under that key gives null.
     */
    val id: String?
        get() = paymentId ?: (getFromData("id") as? JsonPrimitive)?.asString

    private fun getFromData(key: String): Any? = createPaymentData?.get(key)

    val type: String?
        get() = paymentType ?: (getFromData("type") as? JsonPrimitive)?.asString
}
