/*
 * Collects what carsharing offline mode needs from Bluetooth and location, and which of these the
 * Android version requires. Permission checks and requests go through RequestPermissionHelper.
 * Service state comes from two StateFlows: their current values answer the synchronous checks, and
 * their later emissions become change signals. From API level S onward, only the Bluetooth scan
 * and connect permissions apply. Below S, only precise location is needed, and location services
 * must also be on.
 */
package eu.mirivo.client.carsharing.data.provider

import android.os.Build
import eu.mirivo.client.carsharing.helper.AndroidBluetoothServiceHelper
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.locationcore.domain.interactor.EnableLocationUseCase
import eu.mirivo.client.locationcore.domain.interactor.GetLocationServicesStatusUseCase
import eu.mirivo.client.permission.MissingPermissionAction
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.resources.R
import eu.mirivo.coroutines.base.BaseScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class CarsharingOfflineModeSystemServicesProvider(
    private val requestPermissionHelper: RequestPermissionHelper,
    private val androidBluetoothServiceHelper: AndroidBluetoothServiceHelper,
    private val getLocationServicesStatusUseCase: GetLocationServicesStatusUseCase,
    private val enableLocationUseCase: EnableLocationUseCase,
) {

    companion object {
        private const val TAG = "CarsharingOfflineModeSystemServicesProvider"
    }

    /**
     * Owns the location StateFlow and the background enable-location request, so both live as long
     * as this object.
     */
    private val scope = BaseScope(TAG)

    private val isBluetoothEnabledFlow: StateFlow<Boolean> = androidBluetoothServiceHelper.observeIsBluetoothEnabled()
    /**
     * Must stay below scope, because property initializers run in order and
     * buildIsLocationEnabledFlow reads scope.
     */
    private val isLocationEnabledFlow: StateFlow<Boolean> = buildIsLocationEnabledFlow()

    private val bluetoothPermissions: List<Permission> = buildBluetoothPermissions()
    private val locationPermissions: List<Permission> = buildLocationPermissions()

    /**
     * all() on an empty list returns true, so below S this reports true without asking the helper.
     */
    fun areBluetoothPermissionsGranted(): Boolean = bluetoothPermissions.all(requestPermissionHelper::isGranted)

    fun areLocationPermissionsGranted(): Boolean = locationPermissions.all(requestPermissionHelper::isGranted)

    fun isBluetoothServiceEnabled(): Boolean = isBluetoothEnabledFlow.value

    fun isLocationServiceEnabled(): Boolean {
        // From S onward, location services are reported as enabled without reading the flow.
        return if (!isLocationServiceRequired()) {
            true
        } else {
            isLocationEnabledFlow.value
        }
    }

    /**
     * drop(1) skips the value a StateFlow replays on collection, so only later distinct changes
     * are emitted, as Unit.
     */
    fun observeBluetoothServiceChanges(): Flow<Unit> = isBluetoothEnabledFlow.drop(1).map {}

    fun observeLocationServiceChanges(): Flow<Unit> = isLocationEnabledFlow.drop(1).map {}

    /**
     * Reports only whether every Bluetooth permission ended up granted; the settings action
     * carries the disclaimer text.
     */
    suspend fun requestBluetoothPermissions(): Boolean = requestPermissionHelper.awaitRequestAllPermissions(
        permissions = bluetoothPermissions,
        missingPermissionAction = MissingPermissionAction.OpenSettings(
            R.string.carsharing_car_key_mode_allow_bluetooth_access_disclaimer,
        ),
    ).granted

    suspend fun requestLocationPermissions(): Boolean = requestPermissionHelper.awaitRequestAllPermissions(
        permissions = locationPermissions,
        missingPermissionAction = MissingPermissionAction.OpenSettings(R.string.carsharing_car_key_mode_allow_location_access_disclaimer),
    ).granted

    suspend fun requestBluetoothService() {
        androidBluetoothServiceHelper.showEnableBluetoothPopup()
    }

    fun requestLocationService() {
        // Launched in the scope so the caller doesn't wait; the outcome is not returned.
        scope.launch {
            // Failures and timeouts are ignored; other cancellations are propagated
            try {
                enableLocationUseCase.execute(EnableLocationUseCase.Args(missingPermissionAction = MissingPermissionAction.Ignore))
            } catch (e: TimeoutCancellationException) {} catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {}
        }
    }

    /**
     * Lazily starts collecting at the first subscriber and never stops. Reading value doesn't
     * subscribe, so until a collector runs and a status arrives, the value stays true.
     */
    private fun buildIsLocationEnabledFlow(): StateFlow<Boolean> = getLocationServicesStatusUseCase.execute()
        .asFlow()
        .map { it.locationServicesEnabled }
        .stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = true,
        )

    private fun buildBluetoothPermissions(): List<Permission> {
        // On S and later, Bluetooth scanning and connecting need runtime permissions; earlier
        // versions get an empty list.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT)
        } else {
            emptyList()
        }
    }

    private fun buildLocationPermissions(): List<Permission> {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            listOf(Permission.LOCATION_PRECISE)
        } else {
            emptyList()
        }
    }

    private fun isLocationServiceRequired(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
}
