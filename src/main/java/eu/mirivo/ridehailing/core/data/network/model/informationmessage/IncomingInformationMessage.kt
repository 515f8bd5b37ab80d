/*
 * Gson data model that pairs an order handle with an information message for that order, read from
 * the order_handle and information_message keys.
 */
package eu.mirivo.ridehailing.core.data.network.model.informationmessage

import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.ridehailing.core.data.network.model.activeorder.InformationMessageResponse

data class IncomingInformationMessage(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("information_message")
    val informationMessage: InformationMessageResponse,
)
