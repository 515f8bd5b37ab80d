/*
 * Translates Bluetooth command types between backend strings and the domain enum, in both
 * directions.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode

import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandType

import java.util.Locale

import javax.inject.Inject

class CarsharingBluetoothCommandTypeMapper @Inject constructor() {

    /**
     * Matching ignores case under a fixed Locale.US, so "LOCK" and "lock" both give LOCK_VEHICLE
     * whatever the device locale. Any other string becomes UNKNOWN.
     */
    fun mapNetworkToDomain(from: String): CarsharingBluetoothCommandType =
        when (from.lowercase(Locale.US)) {
            TYPE_LOCK_VEHICLE -> CarsharingBluetoothCommandType.LOCK_VEHICLE
            TYPE_UNLOCK_VEHICLE -> CarsharingBluetoothCommandType.UNLOCK_VEHICLE
            else -> CarsharingBluetoothCommandType.UNKNOWN
        }

    fun mapDomainToNetwork(from: CarsharingBluetoothCommandType): String =
        when (from) {
            CarsharingBluetoothCommandType.LOCK_VEHICLE -> TYPE_LOCK_VEHICLE
            CarsharingBluetoothCommandType.UNLOCK_VEHICLE -> TYPE_UNLOCK_VEHICLE
            // A round trip normalises the value: "LOCK" comes back as "lock", and any unrecognised
            // string comes back as "unknown".
            CarsharingBluetoothCommandType.UNKNOWN -> TYPE_UNKNOWN
        }

    companion object {
        private const val TYPE_LOCK_VEHICLE = "lock"
        private const val TYPE_UNLOCK_VEHICLE = "unlock"
        private const val TYPE_UNKNOWN = "unknown"
    }
}
