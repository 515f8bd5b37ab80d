/*
 * Request body pairing an order handle with optional Bluetooth telemetry, serialized by Gson under
 * the keys order_handle and bluetooth.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class PinlessPickupRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("bluetooth")
    val bluetooth: BluetoothTelemetry?,
)
