/*
 * Converts vehicle Bluetooth command info between network and domain models for two device kinds,
 * Teltonika and Vulog. Teltonika carries a map of command lists whose string keys are translated
 * through CarsharingBluetoothCommandTypeMapper. Vulog fields are copied unchanged.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode

import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandType
import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandsInfo
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingBluetoothCommandsInfoNetworkModel

import javax.inject.Inject

class CarsharingBluetoothCommandsInfoMapper @Inject constructor(
    private val bluetoothCommandTypeMapper: CarsharingBluetoothCommandTypeMapper,
) {

    /**
     * The when has no else branch, so it compiles only while it covers every network subtype. A
     * new subtype needs a branch here and in mapDomainToNetwork.
     */
    fun mapNetworkToDomain(from: CarsharingBluetoothCommandsInfoNetworkModel): CarsharingBluetoothCommandsInfo = when (from) {
        is CarsharingBluetoothCommandsInfoNetworkModel.Teltonika -> CarsharingBluetoothCommandsInfo.Teltonika(
            deviceName = from.deviceName,
            bluetoothCommands = mapBluetoothCommandsNetworkToDomain(from.bluetoothCommands),
        )
        is CarsharingBluetoothCommandsInfoNetworkModel.Vulog -> CarsharingBluetoothCommandsInfo.Vulog(
            deviceName = from.deviceName,
            sessionKey = from.sessionKey,
            token = from.token,
        )
    }

    fun mapDomainToNetwork(from: CarsharingBluetoothCommandsInfo): CarsharingBluetoothCommandsInfoNetworkModel = when (from) {
        is CarsharingBluetoothCommandsInfo.Teltonika -> CarsharingBluetoothCommandsInfoNetworkModel.Teltonika(
            deviceName = from.deviceName,
            bluetoothCommands = mapBluetoothCommandsDomainToNetwork(from.bluetoothCommands),
        )
        is CarsharingBluetoothCommandsInfo.Vulog -> CarsharingBluetoothCommandsInfoNetworkModel.Vulog(
            deviceName = from.deviceName,
            sessionKey = from.sessionKey,
            token = from.token,
        )
    }

    /**
     * Turns string keys into enum keys and keeps the value lists. When keys collide, mapKeys keeps
     * the last value, so if "lock" and "LOCK" both appear, or two unrecognised strings both become
     * UNKNOWN, only one of their lists survives.
     */
    private fun mapBluetoothCommandsNetworkToDomain(from: Map<String, List<String>>): Map<CarsharingBluetoothCommandType, List<String>> =
        from.mapKeys { (key, _) ->
            bluetoothCommandTypeMapper.mapNetworkToDomain(key)
        }

    /**
     * Turns enum keys back into their backend strings, so an UNKNOWN key is sent as "unknown".
     */
    private fun mapBluetoothCommandsDomainToNetwork(from: Map<CarsharingBluetoothCommandType, List<String>>): Map<String, List<String>> =
        from.mapKeys { (key, _) ->
            bluetoothCommandTypeMapper.mapDomainToNetwork(key)
        }
}
