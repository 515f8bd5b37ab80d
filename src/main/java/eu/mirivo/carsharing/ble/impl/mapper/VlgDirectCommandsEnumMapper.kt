/*
 * Maps a BLE command type to the Vulog direct command that performs it.
 */
package eu.mirivo.carsharing.ble.impl.mapper

import com.vulog.carshare.ble.model.VlgDirectCommandsEnum
import eu.mirivo.carsharing.ble.domain.BleCommandType

internal class VlgDirectCommandsEnumMapper {

    fun map(from: BleCommandType): VlgDirectCommandsEnum = when (from) {
        BleCommandType.LOCK_VEHICLE -> VlgDirectCommandsEnum.LOCK
        BleCommandType.UNLOCK_VEHICLE -> VlgDirectCommandsEnum.UNLOCK
    }
}
