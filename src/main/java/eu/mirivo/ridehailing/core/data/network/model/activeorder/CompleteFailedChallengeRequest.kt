/*
 * Gson request body that reports a challenge result for an order.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class CompleteFailedChallengeRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("challenge_result")
    val challengeResult: String
) {
    /**
     * Allowed values for challengeResult. The field is a plain String, so only callers keep it to
     * these values.
     */
    companion object {
        const val CHALLENGE_RESULT_FAIL = "fail"
        const val CHALLENGE_RESULT_ERROR = "error"
        const val CHALLENGE_RESULT_SUCCESS = "success"
    }
}
