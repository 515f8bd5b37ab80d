/*
 * Gson model that pairs a Bluetooth device pseudonym with its signal level as a number.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class BluetoothDevice(
    @SerializedName("device_pseudonym")
    val devicePseudonym: String,
    @SerializedName("signal_level")
    val signalLevel: Double,
)
