/*
 * Turns device Bluetooth and location readiness plus the BLE connection lifecycle into one stream
 * of connection UI states for carsharing offline mode. Provider checks are reduced to a single
 * system-services state, which is pushed into a replayed flow whenever services change or a
 * permission or service request returns. Only when that state is READY does the pipeline watch the
 * BLE strategy, and only while the activity is started, adding timeout, lost-connection and
 * automatic-retry handling on top. init must run before the state can become READY, because the
 * BLE branch reads the strategy it stores.
 */
package eu.mirivo.client.carsharing.helper

import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.extensions.isStartedEventsFlow
import eu.mirivo.carsharing.ble.BleConnectionStrategy
import eu.mirivo.carsharing.ble.ConnectionState
import eu.mirivo.client.carsharing.data.provider.CarsharingOfflineModeSystemServicesProvider
import eu.mirivo.client.carsharing.domain.model.CarsharingOfflineModeConnectionUiState
import eu.mirivo.client.carsharing.domain.model.CarsharingOfflineModeSystemServicesState
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class ScheduledOfflineModeConnectionDelegate @Inject constructor(
    private val offlineModeSystemServicesProvider: CarsharingOfflineModeSystemServicesProvider,
    private val coActivityEvents: CoActivityEvents,
) {
    private val logger: Logger = Loggers.Carsharing.logger
    private val scope = BaseScope("OfflineModeConnectionStateHelper")
    /**
     * Starts true and is only ever set to false, on the first CONNECTED or after the first timeout
     * retry, so later searching or connecting phases show RECONNECTING instead of CONNECTING.
     */
    private var isInitialConnection = true
    /**
     * Replay of 1 keeps the latest state, so the lazily built UI flow starts from the most recent
     * refresh even if it was emitted before the first collection.
     */
    private val systemServicesStateFlow =
        MutableSharedFlow<CarsharingOfflineModeSystemServicesState>(replay = 1)

    private lateinit var bleConnectionStrategy: BleConnectionStrategy

    /**
     * Has no replay, so a fatal error emitted while nobody collects is dropped. The single-slot
     * DROP_OLDEST buffer keeps emit from suspending the connection pipeline.
     */
    private val _vehicleConnectionFatalErrorFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val vehicleConnectionFatalErrorFlow: SharedFlow<Unit> = _vehicleConnectionFatalErrorFlow.asSharedFlow()

    /**
     * Built on first access and shared eagerly with replay 1, so later collectors get the current
     * UI state at once.
     */
    val connectionUiStateFlow by lazy { buildConnectionStateFlow() }

    /**
     * Stores the strategy before starting the service observation, because any refresh may report
     * READY and start reading it.
     */
    fun init(bleConnectionStrategy: BleConnectionStrategy) {
        this.bleConnectionStrategy = bleConnectionStrategy

        observeSystemServiceChanges()
    }

    suspend fun requestBluetoothPermissions() {
        offlineModeSystemServicesProvider.requestBluetoothPermissions()
        // Re-checks right after the request so the pipeline reflects the outcome. If the state is
        // unchanged, distinctUntilChanged keeps the running connection untouched.
        refreshSystemServicesState()
    }

    suspend fun requestBluetoothService() {
        offlineModeSystemServicesProvider.requestBluetoothService()
        refreshSystemServicesState()
    }

    suspend fun requestLocationPermissions() {
        offlineModeSystemServicesProvider.requestLocationPermissions()
        refreshSystemServicesState()
    }

    /**
     * This request does not suspend, so the refresh that follows may still see the old state.
     * Later changes arrive through the location-service observation started in init.
     */
    fun requestLocationService() {
        offlineModeSystemServicesProvider.requestLocationService()
        refreshSystemServicesState()
    }

    fun release() {
        // Cancelling the scope's coroutines stops the service observation and the shared UI flow,
        // and cancelling the BLE collection runs its onCompletion, which stops the connection.
        scope.cancelChildren()
    }

    private fun observeSystemServiceChanges() {
        merge(
            offlineModeSystemServicesProvider.observeBluetoothServiceChanges(),
            offlineModeSystemServicesProvider.observeLocationServiceChanges()
        )
            .onStart { refreshSystemServicesState() }
            .observe(scope) { refreshSystemServicesState() }
    }

    private fun refreshSystemServicesState() {
        // Checks run in priority order, so only the first failure is reported. For example, with
        // Bluetooth off and location permission missing, the result is NO_LOCATION_PERMISSIONS,
        // because permissions are checked before services.
        val state = when {
            !offlineModeSystemServicesProvider.areBluetoothPermissionsGranted() ->
                CarsharingOfflineModeSystemServicesState.NO_BLUETOOTH_PERMISSIONS

            !offlineModeSystemServicesProvider.areLocationPermissionsGranted() ->
                CarsharingOfflineModeSystemServicesState.NO_LOCATION_PERMISSIONS

            !offlineModeSystemServicesProvider.isBluetoothServiceEnabled() ->
                CarsharingOfflineModeSystemServicesState.NO_BLUETOOTH_SERVICE

            !offlineModeSystemServicesProvider.isLocationServiceEnabled() ->
                CarsharingOfflineModeSystemServicesState.NO_LOCATION_SERVICE

            else -> CarsharingOfflineModeSystemServicesState.READY
        }

        systemServicesStateFlow.tryEmit(state)
    }

    private fun buildConnectionStateFlow(): SharedFlow<CarsharingOfflineModeConnectionUiState> =
        systemServicesStateFlow
            .distinctUntilChanged()
            .transformLatest { state ->
                emitAll(
                    when (state) {
                        CarsharingOfflineModeSystemServicesState.NO_BLUETOOTH_PERMISSIONS ->
                            flowOf(CarsharingOfflineModeConnectionUiState.NO_BLUETOOTH_PERMISSIONS)

                        CarsharingOfflineModeSystemServicesState.NO_BLUETOOTH_SERVICE ->
                            flowOf(CarsharingOfflineModeConnectionUiState.NO_BLUETOOTH_SERVICE)

                        CarsharingOfflineModeSystemServicesState.NO_LOCATION_PERMISSIONS ->
                            flowOf(CarsharingOfflineModeConnectionUiState.NO_LOCATION_PERMISSIONS)

                        CarsharingOfflineModeSystemServicesState.NO_LOCATION_SERVICE ->
                            flowOf(CarsharingOfflineModeConnectionUiState.NO_LOCATION_SERVICE)

                        CarsharingOfflineModeSystemServicesState.READY -> observeBluetoothConnectionUiState()
                    }
                )
            }
            .distinctUntilChanged()
            .onEach { state -> logger.i("Current connection UI state: ${state.name}") }
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /**
     * Each emission restarts the BLE observation from scratch: the old collection completes,
     * stopping the connection, and a new one starts it again.
     */
    private val retryConnectionFlow =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private fun observeBluetoothConnectionUiState(): Flow<CarsharingOfflineModeConnectionUiState> =
        retryConnectionFlow
            .onStart { emit(Unit) }
            .transformLatest { emitAll(observeBluetoothConnectionState().distinctUntilChanged()) }
            .transformLatest { newState ->
                emitAll(
                    when {
                        newState == ConnectionState.Connected -> flowOf(CarsharingOfflineModeConnectionUiState.CONNECTED)
                            .onStart {
                                isInitialConnection = false
                            }

                        // A timer runs while the state stays in searching or connecting, and any
                        // newer BLE state cancels it. For example, Searching at 0 s shows
                        // CONNECTING; with no Connected, it shows CONNECTION_LOST at 30 s and
                        // retries at 35 s. Connected at 10 s cancels the timer and shows
                        // CONNECTED.
                        newState == ConnectionState.SearchingForDevice || newState == ConnectionState.ConnectingToDevice -> {
                            if (isInitialConnection) {
                                flowOf(CarsharingOfflineModeConnectionUiState.CONNECTING)
                            } else {
                                flowOf(CarsharingOfflineModeConnectionUiState.RECONNECTING)
                            }
                                .transformLatest { stateToEmit ->
                                    emitAll(
                                        flow {
                                            emit(stateToEmit)
                                            delay(CONNECTION_TIMEOUT_THRESHOLD_MILLIS)
                                            emit(CarsharingOfflineModeConnectionUiState.CONNECTION_LOST)
                                            delay(RETRY_CONNECTION_DELAY_MILLIS)
                                            isInitialConnection = false
                                            retryConnectionFlow.emit(Unit)
                                        }
                                    )
                                }
                        }

                        // These errors mirror system-service problems, so the service state is
                        // recomputed instead. A non-READY result cancels this whole branch and
                        // shows the matching prompt, and the empty flow keeps the previous UI
                        // state until then.
                        newState == ConnectionState.Error.BluetoothDisabled ||
                                newState == ConnectionState.Error.LocationPermissionRequired ||
                                newState == ConnectionState.Error.LocationServicesDisabled ||
                                newState == ConnectionState.Error.ScanAndConnectPermissionsRequired -> {
                            refreshSystemServicesState()
                            emptyFlow()
                        }

                        // The one-shot fatal signal is sent before CONNECTION_FAILED is shown.
                        // This branch does not schedule a retry.
                        newState == ConnectionState.Error.DeviceRebootRequired || newState is ConnectionState.Error.ConnectionNotPossible -> {
                            _vehicleConnectionFatalErrorFlow.emit(Unit)
                            flowOf(CarsharingOfflineModeConnectionUiState.CONNECTION_FAILED)
                        }

                        // Idle emits nothing, so the last UI state stays visible.
                        newState == ConnectionState.Idle -> emptyFlow()

                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            .onStart { emit(CarsharingOfflineModeConnectionUiState.CONNECTING) }

    /**
     * Ties the connection to the activity lifecycle. When the activity stops, transformLatest
     * cancels the BLE collection, whose onCompletion stops the connection, and no states flow
     * until the activity starts again.
     */
    private fun observeBluetoothConnectionState(): Flow<ConnectionState> = coActivityEvents
        .isStartedEventsFlow()
        .distinctUntilChanged()
        .transformLatest { isStarted ->
            val flowToEmit = if (isStarted) {
                bleConnectionStrategy
                    .observeConnectionState()
                    .onStart {
                        logger.i("Offline mode active, starting new connection")
                        // Starting the connection inside onStart means it begins only once the
                        // state stream is collected, so no early state is missed.
                        bleConnectionStrategy.startNewConnection()
                    }
                    .onCompletion {
                        logger.i("Offline mode closed, stopping connection")
                        bleConnectionStrategy.stopConnection()
                    }
            } else {
                emptyFlow()
            }

            emitAll(flowToEmit)
        }

    private companion object {
        /**
         * Limits how long searching or connecting may last before CONNECTION_LOST is shown.
         */
        const val CONNECTION_TIMEOUT_THRESHOLD_MILLIS = 30 * 1000L // 30 seconds
        /**
         * Sets how long CONNECTION_LOST stays visible before a retry is triggered.
         */
        const val RETRY_CONNECTION_DELAY_MILLIS = 5 * 1000L // 5 seconds
    }
}
