/*
 * Builds a connection strategy from its arguments by passing the shared Context and the subclass's
 * own fields to the matching implementation.
 */
package eu.mirivo.carsharing.ble

import android.content.Context
import eu.mirivo.carsharing.ble.impl.TeltonikaBleConnectionStrategy
import eu.mirivo.carsharing.ble.impl.VulogBleConnectionStrategy

class BleConnectionStrategyFactory(
    private val context: Context,
) {

    fun createConnectionStrategy(args: BleConnectionStrategyArgs): BleConnectionStrategy {
        // The when covers the sealed args exhaustively, so a new subclass will not compile until
        // it gets a branch here, and each call returns a new strategy instance.
        return when (args) {
            is BleConnectionStrategyArgs.Teltonika -> TeltonikaBleConnectionStrategy(
                context = context,
                deviceName = args.deviceName,
                commandsByType = args.commands
            )
            is BleConnectionStrategyArgs.Vulog -> VulogBleConnectionStrategy(
                context = context,
                deviceName = args.deviceName,
                sessionKey = args.sessionKey,
                token = args.token
            )
        }
    }
}
