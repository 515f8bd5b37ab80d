/*
 * Gson models of Bluetooth command data in two vehicle-specific shapes. Deserialization goes
 * through the class-level adapter, because Gson cannot pick a concrete subclass of a sealed class
 * by itself. Callers match on the subclass to learn which fields exist.
 */
package eu.mirivo.client.carsharing.network.model.offlinemode

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.CarsharingBluetoothCommandsInfoAdapter

@JsonAdapter(CarsharingBluetoothCommandsInfoAdapter::class)
sealed class CarsharingBluetoothCommandsInfoNetworkModel {

    /**
     * Holds a device name plus a map from each string key to its list of strings, read from the
     * JSON key commands.
     */
    data class Teltonika(
        @SerializedName("device_name")
        val deviceName: String,
        @SerializedName("commands")
        val bluetoothCommands: Map<String, List<String>>
    ): CarsharingBluetoothCommandsInfoNetworkModel()

    /**
     * Instead of a command map, this shape carries a session key and a token alongside the device
     * name.
     */
    data class Vulog(
        @SerializedName("device_name")
        val deviceName: String,
        @SerializedName("session_key")
        val sessionKey: String,
        @SerializedName("token")
        val token: String
    ): CarsharingBluetoothCommandsInfoNetworkModel()
}
