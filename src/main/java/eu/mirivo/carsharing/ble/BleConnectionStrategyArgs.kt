/*
 * Carries the settings for each kind of connection, and the sealed hierarchy lets the factory
 * choose an implementation by exhaustive type match.
 */
package eu.mirivo.carsharing.ble

import eu.mirivo.carsharing.ble.domain.BleCommandType

sealed class BleConnectionStrategyArgs(
    open val deviceName: String,
) {
    /**
     * For each command type, holds a list of strings that is passed unchanged to its strategy.
     */
    class Teltonika(
        override val deviceName: String,
        val commands: Map<BleCommandType, List<String>>,
    ) : BleConnectionStrategyArgs(deviceName)

    class Vulog(
        override val deviceName: String,
        val sessionKey: String,
        val token: String,
    ) : BleConnectionStrategyArgs(deviceName)
}
