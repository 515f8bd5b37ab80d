/*
 * Gson-mapped payload that pairs the list of detected Bluetooth devices with this device's own
 * pseudonym string.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class BluetoothTelemetry(
    @SerializedName("devices_detected") val devicesDetected: List<BluetoothDevice>,
    @SerializedName("my_device_pseudonym") val myDevicePseudonym: String
)
