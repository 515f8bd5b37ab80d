/*
 * Runs one BLE session with a vehicle box through the BluetoothMgr singleton and turns its
 * callbacks into coroutine flows. startNewConnection initialises the manager, attaches a
 * Bluetooth-status listener and a box-status listener, then sends the connection command with the
 * device name, session key, token and the current Unix time in seconds. The Bluetooth-status
 * listener maps each status to a ConnectionState on a behaviour flow. It ends the session on fatal
 * statuses and schedules a delayed retry after DISCONNECTED. Box statuses and command results
 * become strings on a notifications flow. stopConnection undoes all of this and resets the guard
 * that blocks a second startNewConnection.
 */
package eu.mirivo.carsharing.ble.impl

import android.content.Context

import com.vulog.carshare.ble.BluetoothMgr
import com.vulog.carshare.ble.action.ActionCallback
import com.vulog.carshare.ble.model.VlgDirectCommandsEnum
import com.vulog.carshare.ble.model.VlgErrorsEnum

import eu.mirivo.carsharing.ble.BleConnectionStrategy
import eu.mirivo.carsharing.ble.ConnectionState
import eu.mirivo.carsharing.ble.domain.BleCommandType
import eu.mirivo.carsharing.ble.impl.mapper.VlgDirectCommandsEnumMapper
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.logger.Logger

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class VulogBleConnectionStrategy(
    private val context: Context,
    private val deviceName: String,
    private val sessionKey: String,
    private val token: String,
) : BleConnectionStrategy {

    private companion object {
        /**
         * Used to turn milliseconds into whole Unix seconds; integer division drops the remainder,
         * e.g. 12_999 ms becomes 12.
         */
        private const val MILLIS_IN_SECOND = 1000L
        /**
         * Wait between a DISCONNECTED status and the retry.
         */
        private const val RECONNECTION_DELAY_INTERVAL_MS = 250L
    }

    internal val logger: Logger = Loggers.Carsharing.ble
    private val scope = BaseScope("VulogBleConnectionStrategy")
    /**
     * Set on start and cleared only by stopConnection, so repeated starts in one session only log
     * a warning.
     */
    private var hasActiveConnection = false
    /**
     * True only while the most recent status is DISCONNECTED; the delayed retry reads it after
     * waiting, so any newer status cancels that retry.
     */
    private var isRetryingConnection = false
    /**
     * Null means no status has arrived since the last stop; the CONNECTED_AND_READY branch relies
     * on this.
     */
    private var lastBluetoothStatus: BluetoothMgr.BluetoothStatus? = null
    private var bluetoothStatusListener: Disposable? = null
    private var vuboxStatusListener: Disposable? = null
    private val vlgDirectCommandsEnumMapper by lazy { VlgDirectCommandsEnumMapper() }

    /**
     * Starts as Idle so the current state can always be read before any status arrives.
     */
    private val connectionStateFlow = BehaviorFlow<ConnectionState>(ConnectionState.Idle)
    private val notificationsFlow = PublishFlow<String>()

    override fun observeConnectionState(): Flow<ConnectionState> {
        return connectionStateFlow
    }

    override fun observeNotifications(): Flow<String> {
        return notificationsFlow
    }

    override fun getCurrentConnectionState(): ConnectionState {
        return connectionStateFlow.value
            ?: throw IllegalArgumentException("Impossible state. Subject always has a value")
    }

    /**
     * Listeners are attached before connectToDevice runs, so statuses from this connection attempt
     * can be handled from the start.
     */
    override fun startNewConnection() {
        if (!hasActiveConnection) {
            hasActiveConnection = true
            BluetoothMgr.getInstance().init(context)
            initBluetoothStatusListener()
            initVuboxStatusListener()
            logger.i("Starting new connection to device: $deviceName")
            connectToDevice()
        } else {
            logger.w("Already connecting to device: $deviceName")
        }
    }

    override suspend fun sendCommand(commandType: BleCommandType) {
        // The result is not returned here; genericCallback reports it later as notification
        // strings.
        val vlgCommand: VlgDirectCommandsEnum = vlgDirectCommandsEnumMapper.map(commandType)
        BluetoothMgr.getInstance().requestDirectCommand(genericCallback, vlgCommand)
    }

    override fun stopConnection() {
        // Clears the guard first so a later startNewConnection re-initialises everything.
        hasActiveConnection = false
        BluetoothMgr.getInstance().killConnection()
        BluetoothMgr.getInstance().destroy()
        isRetryingConnection = false
        lastBluetoothStatus = null
        bluetoothStatusListener?.dispose()
        bluetoothStatusListener = null
        vuboxStatusListener?.dispose()
        vuboxStatusListener = null
        // Cancels any delayed retry still waiting, so no reconnect happens after a stop.
        scope.cancelChildren()
        // When called from the listener on a fatal status, an error state is published right after
        // this Idle, so the error is the value observers keep.
        connectionStateFlow.publish(ConnectionState.Idle)
    }

    private fun connectToDevice() {
        val unixTimestamp = System.currentTimeMillis() / MILLIS_IN_SECOND
        BluetoothMgr.getInstance().performConnectionDirectCommand(
            deviceName,
            sessionKey,
            token,
            unixTimestamp
        )
    }

    internal fun attemptToReconnect() {
        if(isRetryingConnection) {
            logger.i("Retrying connecting to device: $deviceName")
            connectToDevice()
        }
    }

    private fun initBluetoothStatusListener() {
        bluetoothStatusListener = BluetoothMgr.getInstance().listenForBluetoothStatus { bluetoothStatus ->
            bluetoothStatus?.let { logger.i("Bluetooth status received: ${it.name}") }
            // Only NOT_ENABLED, NOT_AVAILABLE and MISSING_PERMISSION stop the session; every other
            // status leaves it running.
            when (bluetoothStatus) {
                BluetoothMgr.BluetoothStatus.NOT_ENABLED -> {
                    logger.i("Stopping connection attempt")
                    stopConnection()
                    connectionStateFlow.publish(ConnectionState.Error.BluetoothDisabled)
                }
                BluetoothMgr.BluetoothStatus.NOT_AVAILABLE -> {
                    logger.i("Stopping connection attempt")
                    stopConnection()
                    connectionStateFlow.publish(ConnectionState.Error.ConnectionNotPossible())
                }
                BluetoothMgr.BluetoothStatus.MISSING_PERMISSION -> {
                    logger.i("Stopping connection attempt")
                    stopConnection()
                    connectionStateFlow.publish(ConnectionState.Error.LocationPermissionRequired)
                }
                BluetoothMgr.BluetoothStatus.DISCONNECTED -> {
                    // Each DISCONNECTED status launches its own delayed retry, and each one checks
                    // isRetryingConnection again before connecting.
                    scope.launch {
                        logger.i("Disconnected, attempting to reconnect in RECONNECTION_DELAY_INTERVAL_MS milliseconds")
                        delay(RECONNECTION_DELAY_INTERVAL_MS)
                        attemptToReconnect()
                    }
                    // Published at once, while the retry is still waiting.
                    connectionStateFlow.publish(ConnectionState.ConnectingToDevice)
                }
                BluetoothMgr.BluetoothStatus.SCANNING -> {
                    connectionStateFlow.publish(ConnectionState.SearchingForDevice)
                }
                BluetoothMgr.BluetoothStatus.CONNECTING, BluetoothMgr.BluetoothStatus.CONNECTED -> {
                    connectionStateFlow.publish(ConnectionState.ConnectingToDevice)
                }
                BluetoothMgr.BluetoothStatus.CONNECTED_AND_READY -> {
                    // Only report a connection if an earlier status was received in this session
                    if(lastBluetoothStatus != null) {
                        // E.g. SCANNING followed by CONNECTED_AND_READY publishes Connected, but
                        // CONNECTED_AND_READY as the first status publishes nothing. A second
                        // CONNECTED_AND_READY after it would then publish, since the first one was
                        // recorded.
                        connectionStateFlow.publish(ConnectionState.Connected)
                    } else {
                        logger.i("Received CONNECTED_AND_READY status as the first one, ignoring..")
                    }
                }
                else -> {
                    // Also reached for a null status, which logs "null".
                    logger.w("Unknown bluetooth status received: ${bluetoothStatus?.name}")
                }
            }
            // Updated only after the when, so the CONNECTED_AND_READY check above sees the
            // previous status and not the current one.
            lastBluetoothStatus = if (hasActiveConnection) bluetoothStatus else null
            // Reconnection attempts are only allowed while the last status is DISCONNECTED
            isRetryingConnection = bluetoothStatus == BluetoothMgr.BluetoothStatus.DISCONNECTED
        }
    }

    private fun initVuboxStatusListener() {
        // Every box status is sent as a notification; a null response or status appears as "null"
        // in the string.
        vuboxStatusListener = BluetoothMgr.getInstance().listenForVuboxStatus { vuboxStatusResponse ->
            val message = "Vubox status received: ${vuboxStatusResponse?.status?.name}"
            notificationsFlow.publish(message)
            logger.i(message)
        }
    }

    /**
     * One callback serves every command, so its notifications cannot tell which command they
     * belong to.
     */
    private val genericCallback = object : ActionCallback<Any>() {
        override fun onSuccess(response: Any?) {
            notificationsFlow.publish("Action success signal")
            logger.i("Action success signal")
        }

        override fun onFailure(errors: List<VlgErrorsEnum>) {
            // Publishes one notification per error code; an empty list publishes nothing.
            errors.forEach {
                val message = "Vulog error code received: ${it.name}"
                notificationsFlow.publish(message)
                logger.w(message)
            }
        }
    }
}
