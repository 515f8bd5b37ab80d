/*
 * Gson request body asking for details of one contact channel for an order and recipient type.
 */
package ee.peldevel.client.core.data.network.models.ridehailing

import com.google.gson.annotations.SerializedName

class GetContactOptionDetailsRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("channel") val type: String,
    @SerializedName("recipient_type") val recipientType: String
)
