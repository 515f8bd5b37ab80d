/*
 * Tracks whether the device's Bluetooth adapter is on, and can ask the user to turn it on. A
 * shared state flow is backed by a broadcast receiver that is registered only while the flow is
 * collected. The popup method sends the system enable request. It then suspends until the activity
 * result carrying its request code arrives through the activity event stream. Both parts read one
 * adapter, so a device without one reports false and never shows the popup.
 */
package eu.mirivo.client.carsharing.helper

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.coroutines.base.BaseScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class AndroidBluetoothServiceHelper(
    private val activity: Activity,
    private val coActivityEvents: CoActivityEvents,
    private val requestPermissionHelper: RequestPermissionHelper,
) {
    private val scope = BaseScope(TAG)
    private val bluetoothAdapter: BluetoothAdapter? = ContextCompat.getSystemService(activity, BluetoothManager::class.java)?.adapter
    /**
     * This must stay below scope and bluetoothAdapter, because the builder reads both while the
     * object is being constructed.
     */
    private val isBluetoothEnabledFlow = buildIsBluetoothEnabledFlow()

    suspend fun showEnableBluetoothPopup() {
        // BLUETOOTH_CONNECT is checked only from API 31. On older versions the permission is
        // treated as held.
        val hasBluetoothConnectPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissionHelper.isGranted(Permission.BLUETOOTH_CONNECT)
        } else {
            true
        }
        // A null adapter yields false here, so the request is skipped.
        val isBluetoothDisabled = bluetoothAdapter?.isEnabled == false
        if (isBluetoothDisabled && hasBluetoothConnectPermission) {
            coActivityEvents.callbacksFlow()
                .filterIsInstance<ActivityCallbackEvent.ActivityResult>()
                .filter { it.requestCode == RC_ENABLE_BLUETOOTH_SERVICE }
                .onStart {
                    val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    activity.startActivityForResult(enableBluetoothIntent, RC_ENABLE_BLUETOOTH_SERVICE)
                }
                .first()
        }
    }

    fun observeIsBluetoothEnabled(): StateFlow<Boolean> = isBluetoothEnabledFlow

    private fun buildIsBluetoothEnabledFlow(): StateFlow<Boolean> {
        return callbackFlow {
            val receiver = BluetoothStateReceiver { isEnabled -> trySend(isEnabled) }
            ContextCompat.registerReceiver(activity, receiver, receiver.buildIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
            trySend(bluetoothAdapter?.isEnabled ?: false)
            awaitClose { activity.unregisterReceiver(receiver) }
        }
            .stateIn(scope, SharingStarted.WhileSubscribed(), bluetoothAdapter?.isEnabled ?: false)
    }

    private class BluetoothStateReceiver(
        private val onStateChanged: (Boolean) -> Unit,
    ) : BroadcastReceiver() {
        private val targetAction: String = BluetoothAdapter.ACTION_STATE_CHANGED

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == targetAction) {
                // Transitional states and a missing extra, which defaults to Int.MIN_VALUE, match
                // no branch and send nothing.
                when(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
                    BluetoothAdapter.STATE_ON -> onStateChanged(true)
                    BluetoothAdapter.STATE_OFF -> onStateChanged(false)
                }
            }
        }

        fun buildIntentFilter() = IntentFilter(targetAction)
    }

    companion object {
        private const val TAG = "AndroidBluetoothServiceHelper"
        /**
         * The launch and the filter share this code, so only this request's result ends the wait.
         */
        private const val RC_ENABLE_BLUETOOTH_SERVICE = 29032023

    }
}
