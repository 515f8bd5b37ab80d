/*
 * Gson body that names one information message by its id within the given order, for marking it as
 * shown.
 */
package eu.mirivo.ridehailing.core.data.network.model.informationmessage

import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class MarkInformationMessageAsShown(
  @SerializedName("order_handle")
  val orderHandle: OrderHandle,
  @SerializedName("message_id")
  val messageId: String,
)
