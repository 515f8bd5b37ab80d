/*
 * Gson request body naming the order that an incident is being created for.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

class CreateIncidentRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
)
