/*
 * Finds a BLE device whose advertised name equals deviceName, keeps a connection to it, and
 * publishes connection states, text notifications and signal-strength logs. startNewConnection
 * subscribes the notification and RSSI pipelines, then starts a scan that connects to the first
 * match. Each new connection is pushed into connectionSubject, and both pipelines switch onto it.
 * sendCommand writes to whatever connection that subject holds. stopConnection disposes all three
 * subscriptions; clearing connectionDisposable is what lets a later startNewConnection run again.
 */
package eu.mirivo.carsharing.ble.impl

import android.content.Context

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.exceptions.BleGattException
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings

import eu.mirivo.carsharing.ble.BleConnectionStrategy
import eu.mirivo.carsharing.ble.ConnectionState
import eu.mirivo.carsharing.ble.domain.BleCommandType
import eu.mirivo.carsharing.ble.exception.BluetoothScanException
import eu.mirivo.carsharing.ble.exception.CommandTransmissionException
import eu.mirivo.carsharing.ble.exception.ConnectionRestartRequiredException
import eu.mirivo.client.extensions.getClassSimpleName
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.coroutines.flows.PublishFlow

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await

/**
 * Implements BleConnectionStrategy for one device name. commandsByType maps each command type to
 * string chunks that are joined into a single write.
 */
internal class TeltonikaBleConnectionStrategy(
    context: Context,
    private val deviceName: String,
    private val commandsByType: Map<BleCommandType, List<String>>,
) : BleConnectionStrategy {

    private val logger = Loggers.Carsharing.ble
    private val rxBleClient: RxBleClient = RxBleClient.create(context)
    /**
     * Starts at Idle, so getCurrentConnectionState and new collectors always have a state to read.
     */
    private val connectionStateFlow = BehaviorFlow<ConnectionState>(ConnectionState.Idle)

    /**
     * A BehaviorSubject replays the current connection, or absent, to late subscribers. absent
     * means "no connection", and every pipeline that switchMaps on it drops its inner stream when
     * it becomes absent.
     */
    private val connectionSubject = BehaviorSubject.createDefault<Optional<RxBleConnection>>(Optional.absent())
    /**
     * Notifications are only published; a collector that subscribes later does not get earlier
     * values.
     */
    private val notificationsFlow = PublishFlow<String>()
    /**
     * Low-latency mode with every match reported, so a name match is seen as soon as possible.
     */
    private val scanSettings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        .build()

    /**
     * Non-null between a started scan and stopConnection; hasActiveConnection relies on this.
     */
    private var connectionDisposable: Disposable? = null
    private var notificationDisposable: Disposable? = null
    private var signalStrengthDisposable: Disposable? = null

    /**
     * Depends only on the scan/connect subscription, not on the notification or RSSI
     * subscriptions.
     */
    private val hasActiveConnection: Boolean
        get() = connectionDisposable != null

    /**
     * A second call while a connection subscription exists only logs a warning, so repeated calls
     * never start parallel scans.
     */
    override fun startNewConnection() {
        if (hasActiveConnection) {
            logger.w("Already connecting to device: $deviceName")
            return
        }

        // The notification and RSSI pipelines are subscribed even when permissions are missing;
        // they stay idle until a connection is emitted.
        notificationDisposable?.dispose()
        signalStrengthDisposable?.dispose()
        setupNotifications()
        setupSignalStrengthCheck()
        // Both the scan and the connect runtime permissions must be granted. Otherwise only the
        // error state is published and no scan starts.
        if (rxBleClient.isScanRuntimePermissionGranted && rxBleClient.isConnectRuntimePermissionGranted) {
            scanBleDevicesAndConnectByName()
        } else {
            updateState(ConnectionState.Error.ScanAndConnectPermissionsRequired)
        }
    }

    override fun observeConnectionState(): Flow<ConnectionState> {
        return connectionStateFlow
    }

    override fun observeNotifications(): Flow<String> {
        return notificationsFlow
    }

    override fun getCurrentConnectionState(): ConnectionState {
        // The flow is created with Idle, so a null here would mean an unexpected state;
        // requireNotNull then throws.
        return requireNotNull(connectionStateFlow.value) { "Impossible state. Subject always has a value" }
    }

    /**
     * Suspends until the write completes. It throws CommandTransmissionException when no
     * connection is held, and rethrows any write failure to the caller.
     */
    override suspend fun sendCommand(commandType: BleCommandType) {
        // Chunks are joined with no separator, so ["AB", "CD"] is written as "ABCD". An unknown
        // type, or a map without that key, ends here with no write.
        val command = commandsByType[commandType]?.joinToString(separator = "")
        if (command == null) {
            logger.throwInDebug(IllegalStateException("Command(s) for command type: ${commandType.name} not found"))
            return
        }
        // Reads the subject's current value at call time, so a command sent while scanning or
        // reconnecting fails at once instead of waiting.
        val connection =
            connectionSubject.value?.orNull() ?: throw CommandTransmissionException("No connection. Cannot send command")

        logger.i("Sending command: $command")
        try {
            // toByteArray uses UTF-8. await bridges the Rx Single into this coroutine, so
            // cancelling the coroutine disposes the write.
            connection
                .writeCharacteristic(WRITE_CHARACTERISTIC_UUID, command.toByteArray())
                .await()
            logger.i("Command sent: $command")
        } catch (exception: Exception) {
            // Plain cancellation is passed on silently, timeouts are reported as failures
            if (exception !is CancellationException || exception is TimeoutCancellationException) {
                logger.w("Command sending failed: $command")
            }
            throw exception
        }
    }

    /**
     * Disposing connectionDisposable triggers the doOnDispose in the scan chain. That publishes
     * Idle and clears connectionSubject. Calling this with nothing active is a no-op.
     */
    override fun stopConnection() {
        connectionDisposable?.dispose()
        connectionDisposable = null

        notificationDisposable?.dispose()
        notificationDisposable = null

        signalStrengthDisposable?.dispose()
        signalStrengthDisposable = null
    }

    private fun setupNotifications() {
        // switchMap disposes the previous connection's notification stream whenever
        // connectionSubject emits, so at most one device subscription exists.
        val notificationObservable = connectionSubject.switchMap {
            if (it.isPresent) {
                // setupNotification emits an inner Observable once notifications are enabled. The
                // inner switchMap flattens it to the raw byte arrays.
                return@switchMap it.get().setupNotification(NOTIFY_CHARACTERISTIC_UUID)
                    .switchMap { notificationObservable -> notificationObservable }
                    .doOnSubscribe { logger.i("Subscribed for device notifications") }
                    .onErrorResumeNext(Observable.empty()) // Errors end only this inner stream, not the subscription
            }
            Observable.empty<ByteArray>()
        }

        // Bytes are decoded as UTF-8 text before publishing. Each notification becomes one string.
        notificationDisposable = notificationObservable.subscribe {
            val value = it.decodeToString()
            notificationsFlow.publish(value)
            logger.i("Notification from device [$deviceName]: $value")
        }
    }

    /**
     * While connected, periodically reads the signal strength and logs it whenever it changes noticeably.
     */
    private fun setupSignalStrengthCheck() {
        // The Observable.interval is rebuilt for each new connection and stops when the connection
        // becomes absent.
        val signalStrengthConnectionObservable = connectionSubject.switchMap {
            if (it.isPresent) {
                // The comparer looks at each reading against the one just before it, not against
                // the last one logged. For example, -60, -61, -62, -63 logs only -60, because each
                // step is 1 dB. But -60 followed by -64 logs both.
                return@switchMap Observable.interval(RSSI_FETCH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                    .switchMapSingle { _ -> it.get().readRssi() }
                    .distinctUntilChanged { firstRssi, secondRssi ->
                        abs(firstRssi - secondRssi) < RSSI_CHANGE_THRESHOLD_DB
                    }
                    .onErrorResumeNext(Observable.empty()) // Errors end only this inner stream, not the subscription
            }
            Observable.empty<Int>()
        }

        signalStrengthDisposable = signalStrengthConnectionObservable
            .subscribe { logger.i("Connection signal strength (RSSI): $it") }
    }

    /**
     * Builds the scan → first match → connect chain and stores its subscription. Scan errors that
     * are not retriable end it in an error state. Connection errors that are not retriable restart
     * it from scanning.
     */
    private fun scanBleDevicesAndConnectByName() {
        // doOnSubscribe sits above retryWhen, so every scan retry publishes SearchingForDevice
        // again. firstOrError stops scanning after the first device whose name matches exactly.
        val connectionObservable: Observable<RxBleConnection> = rxBleClient
            .scanBleDevices(scanSettings)
            .doOnSubscribe { updateState(ConnectionState.SearchingForDevice) }
            .retryWhen { handleRetriableScanError(it) }
            .filter { scanResult -> scanResult.bleDevice.name == deviceName }
            .doOnNext { scanResult ->
                logger.i("Device [$deviceName] found, signal strength (RSSI): ${scanResult.rssi}")
            }
            .firstOrError()
            .flatMapObservable { bleScanResult -> establishConnection(bleScanResult) }
            .doOnDispose {
                // Runs when stopConnection disposes the chain. Idle is published and the
                // connection is cleared, so the pipelines that switchMap on it stop.
                updateState(ConnectionState.Idle)
                connectionSubject.onNext(Optional.absent())
            }
            .doOnComplete {
                connectionSubject.onNext(Optional.absent())
                error("Unexpected state") // The connection stream is not expected to complete
            }
            .retry { error ->
                val isRestartRequired = error is ConnectionRestartRequiredException
                if (isRestartRequired) {
                    logger.w("Restarting connection")
                }
                isRestartRequired
            }
            .doOnError {
                // Terminal errors clear all subscriptions here. The Error state has already been
                // published by handleRetriableScanError where applicable.
                logger.i("Stopping connection due to error state")
                stopConnection()
            }

        // The connection observable emits once per established connection. Connected is published
        // before the connection is shared, so state collectors see Connected by the time pipelines
        // switch onto it.
        connectionDisposable = connectionObservable
            .subscribe(
                { rxBleConnection ->
                    updateState(ConnectionState.Connected)
                    connectionSubject.onNext(Optional.of(rxBleConnection))
                },
                logger::e,
            )
            .takeUnless { it.isDisposed }
    }

    /**
     * Publishes ConnectingToDevice on each (re)subscription. Retries for stack-level failures stay
     * inside this method and do not restart the scan.
     */
    private fun establishConnection(bleScanResult: ScanResult): Observable<RxBleConnection> {
        // false asks RxAndroidBle for a direct connection rather than auto-connect.
        return bleScanResult.bleDevice.establishConnection(false)
            .doOnSubscribe { updateState(ConnectionState.ConnectingToDevice) }
            .doOnError { connectionSubject.onNext(Optional.absent()) }
            .retryWhen { errors -> handleRetriableConnectionError(errors) }
    }

    /**
     * Each scan error is mapped to a timer, whose tick resubscribes the scan, or to an error,
     * which ends the chain. switchMap drops a pending timer if another error arrives first.
     */
    private fun handleRetriableScanError(errors: Observable<Throwable>): Observable<*> {
        return errors.switchMap {
            when {
                it is BleScanException -> {
                    when (val reason = it.reason) {
                        BleScanException.BLUETOOTH_DISABLED -> {
                            updateState(ConnectionState.Error.BluetoothDisabled)
                            Observable.error(BluetoothScanException("Bluetooth disabled"))
                        }
                        BleScanException.LOCATION_PERMISSION_MISSING -> {
                            updateState(ConnectionState.Error.LocationPermissionRequired)
                            Observable.error(BluetoothScanException("Location permission required"))
                        }
                        BleScanException.LOCATION_SERVICES_DISABLED -> {
                            updateState(ConnectionState.Error.LocationServicesDisabled)
                            Observable.error(BluetoothScanException("Location services disabled"))
                        }
                        BleScanException.UNDOCUMENTED_SCAN_THROTTLE -> {
                            // The delay follows the exception's suggested retry date when one is
                            // present; see calculateUndocumentedScanThrottleRetryDelay.
                            val retryDelay = calculateUndocumentedScanThrottleRetryDelay(it)
                            logger.w("Undocumented scan throttle. Retrying search in $retryDelay ms")
                            Observable.timer(retryDelay, TimeUnit.MILLISECONDS)
                        }
                        BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED,
                        BleScanException.SCAN_FAILED_INTERNAL_ERROR,
                        BleScanException.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES,
                        -> {
                            // These three reasons share one state and one message; the numeric
                            // reason is kept only in the message.
                            updateState(ConnectionState.Error.DeviceRebootRequired)
                            Observable.error(BluetoothScanException("Device reboot needed. Reason code: $reason"))
                        }
                        BleScanException.BLUETOOTH_CANNOT_START,
                        BleScanException.BLUETOOTH_NOT_AVAILABLE,
                        BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED,
                        -> {
                            updateState(ConnectionState.Error.ConnectionNotPossible(it))
                            Observable.error(BluetoothScanException("Connection shutting down. Reason code: $reason"))
                        }
                        else -> {
                            logger.w("Unknown BleScanException. Retrying search in $SCAN_RETRY_INTERVAL_MILLIS ms")
                            Observable.timer(SCAN_RETRY_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                        }
                    }
                }
                else -> {
                    // Any non-scan exception, and any scan reason not listed above, is retried
                    // every second with no attempt limit.
                    logger.w("Unknown scan error. Retrying search in $SCAN_RETRY_INTERVAL_MILLIS ms")
                    Observable.timer(SCAN_RETRY_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    /**
     * Only status/state 133 on a GATT or disconnect exception is retried in place, after 250 ms.
     * Everything else becomes ConnectionRestartRequiredException, which the outer retry turns into
     * a full rescan.
     */
    private fun handleRetriableConnectionError(errors: Observable<Throwable>): Observable<*> {
        return errors.switchMap {
            val androidBleState = 133
            val needToRetry = it is BleGattException && it.status == androidBleState ||
                it is BleDisconnectedException && it.state == androidBleState
            if (needToRetry) {
                logger.w("Android BLE stack issue. Retrying connection to device in $ANDROID_BLE_ISSUE_RETRY_INTERVAL_MILLIS ms")
                Observable.timer(ANDROID_BLE_ISSUE_RETRY_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            } else {
                Observable.error(ConnectionRestartRequiredException())
            }
        }
    }

    /**
     * Every state change is logged by simple class name and published to the BehaviorFlow that
     * backs observeConnectionState.
     */
    private fun updateState(state: ConnectionState) {
        logger.i("Connection state updated: ${state.getClassSimpleName()}")
        connectionStateFlow.publish(state)
    }

    /**
     * Returns the milliseconds until the suggested retry date, plus a 2,500 ms margin. Without a
     * suggestion it returns 10,000 ms.
     */
    private fun calculateUndocumentedScanThrottleRetryDelay(exception: BleScanException): Long {
        val retryDateSuggestion = exception.retryDateSuggestion
        return if (retryDateSuggestion != null) {
            val retryDateEpochMillis = retryDateSuggestion.time
            val currentTimeEpochMillis = System.currentTimeMillis()
            // A suggestion 4,000 ms ahead gives 4,000 + 2,500 = 6,500 ms. A suggestion already in
            // the past gives a smaller value, such as -1,000 + 2,500 = 1,500 ms.
            retryDateEpochMillis - currentTimeEpochMillis + SCAN_RETRY_WITH_SUGGESTED_DATE_ADDITIONAL_DELAY_MILLIS
        } else {
            SCAN_RETRY_NO_DATE_SUGGESTION_DELAY_MILLIS
        }
    }

    private companion object {
        /**
         * The characteristic written by sendCommand; it differs from the notification
         * characteristic below.
         */
        val WRITE_CHARACTERISTIC_UUID: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        /**
         * The characteristic that setupNotifications subscribes to for device messages.
         */
        val NOTIFY_CHARACTERISTIC_UUID: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")

        /**
         * Delay before retrying a connection after an Android BLE stack error (status 133).
         */
        private const val ANDROID_BLE_ISSUE_RETRY_INTERVAL_MILLIS: Long = 250

        /**
         * Interval after which scan will be retried after error.
         */
        private const val SCAN_RETRY_INTERVAL_MILLIS: Long = 1_000

        /**
         * Additional delay which is added to suggested retry date.
         */
        private const val SCAN_RETRY_WITH_SUGGESTED_DATE_ADDITIONAL_DELAY_MILLIS: Long =
            SCAN_RETRY_INTERVAL_MILLIS * 2 + SCAN_RETRY_INTERVAL_MILLIS / 2

        /**
         * Fallback retry delay if suggested date was not present in
         * BleScanException.
         */
        private const val SCAN_RETRY_NO_DATE_SUGGESTION_DELAY_MILLIS: Long = SCAN_RETRY_INTERVAL_MILLIS * 10

        /**
         * Min dB difference between signals, after which a new RSSI value is logged.
         */
        const val RSSI_CHANGE_THRESHOLD_DB = 3

        /**
         * Millis interval after which RSSI level will be refreshed.
         */
        const val RSSI_FETCH_INTERVAL_MILLIS: Long = 1_000
    }
}
