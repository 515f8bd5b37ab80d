/*
 * Tests the BLE connection strategies that the factory builds: one from a device name with a
 * session and a token, and one from a device name with a map from each command to a list of string
 * chunks. The tests call startNewConnection, sendCommand and stopConnection in order and read
 * getCurrentConnectionState after each step. Under Robolectric the outcome depends on the
 * permissions granted to the app and on the state of the shadow Bluetooth adapter.
 */
package eu.mirivo.carsharing.ble

import android.Manifest
import android.bluetooth.BluetoothManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import eu.mirivo.carsharing.ble.domain.BleCommandType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleConnectionStrategyTest {

    private val factory = BleConnectionStrategyFactory(RuntimeEnvironment.getApplication())

    @Test
    fun vulogConnectsThenLocksAndUnlocks() = runBlocking {
        // With no permissions granted in this test, the session-and-token strategy still reaches
        // Connected right after startNewConnection.
        val strategy = factory.createConnectionStrategy(BleConnectionStrategyArgs.Vulog("VUBOX-1", "session", "token"))
        strategy.startNewConnection()
        assertEquals(ConnectionState.Connected, strategy.getCurrentConnectionState())

        // The collector starts undispatched on Unconfined, so it subscribes to the flow before the
        // commands are sent and cannot miss what they emit. take(4) ends collection after the two
        // notifications each command produces.
        val notifications = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            strategy.observeNotifications().take(4).toList()
        }
        strategy.sendCommand(BleCommandType.LOCK_VEHICLE)
        strategy.sendCommand(BleCommandType.UNLOCK_VEHICLE)
        // The timeout makes the test fail after 5 seconds instead of hanging if fewer than four
        // notifications arrive.
        assertEquals(
            listOf(
                "Vubox status received: LOCKED", "Action success signal",
                "Vubox status received: UNLOCKED", "Action success signal",
            ),
            withTimeout(5_000) { notifications.await() },
        )

        strategy.stopConnection()
        assertEquals(ConnectionState.Idle, strategy.getCurrentConnectionState())
    }

    @Test
    fun teltonikaWithoutScanPermissionsReportsItAndSendsNoCommand() = runBlocking {
        val strategy = factory.createConnectionStrategy(
            BleConnectionStrategyArgs.Teltonika(
                "TELTONIKA-1",
                mapOf(BleCommandType.LOCK_VEHICLE to listOf("LO", "CK"), BleCommandType.UNLOCK_VEHICLE to listOf("UNLOCK")),
            )
        )
        strategy.startNewConnection()
        // No permissions are granted here, so startNewConnection stops at this error state.
        assertEquals(ConnectionState.Error.ScanAndConnectPermissionsRequired, strategy.getCurrentConnectionState())
        try {
            strategy.sendCommand(BleCommandType.UNLOCK_VEHICLE)
            fail("a command was sent without a connection")
        } catch (expected: RuntimeException) {
            // The exception class is not imported, so it is matched by its simple name.
            assertEquals("CommandTransmissionException", expected.javaClass.simpleName)
        }
        strategy.stopConnection()
    }

    @Test
    fun teltonikaStartedWhileBluetoothIsOffStartsAgainOnceItIsOn() {
        val app = RuntimeEnvironment.getApplication()
        // The scan, connect and fine location permissions are granted, so the disabled adapter is
        // the only thing that can stop the connection.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter)
        adapter.setEnabled(false)
        val strategy = factory.createConnectionStrategy(BleConnectionStrategyArgs.Teltonika("TELTONIKA-1", emptyMap()))
        strategy.startNewConnection()
        assertEquals(ConnectionState.Error.BluetoothDisabled, strategy.getCurrentConnectionState())

        adapter.setEnabled(true)
        // A second startNewConnection after the adapter is enabled gets past the Bluetooth check
        // and starts searching for the device.
        strategy.startNewConnection()
        assertEquals(ConnectionState.SearchingForDevice, strategy.getCurrentConnectionState())
        strategy.stopConnection()
    }
}
