/*
 * Gson body reporting the outcome of an active order's payment challenge: the order handle plus a
 * status written as success, fail or cancel.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.serialization.FallbackEnumValue
import java.io.Serializable

data class ProcessChallengeForActiveOrderPaymentRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("challenge_status")
    val status: ChallengeStatus,
) {
    /**
     * Implements Serializable so the status can also pass through Java serialization.
     */
    enum class ChallengeStatus : Serializable {
        @SerializedName("success")
        SUCCESS,

        @SerializedName("fail")
        FAIL,

        @FallbackEnumValue
        @SerializedName("cancel")
        CANCEL
    }
}
