/*
 * Body for registering an emergency call, and the order handle in it may be null.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class RegisterEmergencyCallRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle?,
)
