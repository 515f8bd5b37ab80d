/*
 * Stand-in for the Vulog carshare BLE SDK's BluetoothMgr (proprietary, not served). The Vubox in
 * the vehicle is a device this machine doesn't have: connecting walks the statuses the SDK reports
 * (SCANNING, CONNECTING, CONNECTED, CONNECTED_AND_READY) and a direct command sent while connected
 * succeeds and sets the box's lock status; without a connection it fails with NOT_CONNECTED.
 */
package com.vulog.carshare.ble

import android.content.Context
import com.vulog.carshare.ble.action.ActionCallback
import com.vulog.carshare.ble.model.VlgDirectCommandsEnum
import com.vulog.carshare.ble.model.VlgErrorsEnum
import com.vulog.carshare.ble.model.VuboxStatusResponse
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class BluetoothMgr private constructor() {

    enum class BluetoothStatus {
        NOT_ENABLED, NOT_AVAILABLE, MISSING_PERMISSION, DISCONNECTED, SCANNING, CONNECTING, CONNECTED, CONNECTED_AND_READY
    }

    private var context: Context? = null
    private val bluetoothStatus = PublishSubject.create<BluetoothStatus>()
    private val vuboxStatus = BehaviorSubject.create<VuboxStatusResponse>()
    private var connectedBox: String? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun performConnectionDirectCommand(boxName: String, sessionKey: String, token: String, unixTimestamp: Long) {
        checkNotNull(context) { "BluetoothMgr.init was not called" }
        bluetoothStatus.onNext(BluetoothStatus.SCANNING)
        bluetoothStatus.onNext(BluetoothStatus.CONNECTING)
        bluetoothStatus.onNext(BluetoothStatus.CONNECTED)
        connectedBox = boxName
        bluetoothStatus.onNext(BluetoothStatus.CONNECTED_AND_READY)
    }

    fun requestDirectCommand(callback: ActionCallback<Any>, command: VlgDirectCommandsEnum) {
        if (connectedBox == null) {
            callback.onFailure(listOf(VlgErrorsEnum.NOT_CONNECTED))
            return
        }
        val status = when (command) {
            VlgDirectCommandsEnum.LOCK -> VuboxStatusResponse.Status.LOCKED
            VlgDirectCommandsEnum.UNLOCK -> VuboxStatusResponse.Status.UNLOCKED
        }
        vuboxStatus.onNext(VuboxStatusResponse(status))
        callback.onSuccess(command)
    }

    fun killConnection() {
        if (connectedBox != null) {
            connectedBox = null
            bluetoothStatus.onNext(BluetoothStatus.DISCONNECTED)
        }
    }

    fun destroy() {
        connectedBox = null
        context = null
    }

    fun listenForBluetoothStatus(listener: (BluetoothStatus?) -> Unit): Disposable =
        bluetoothStatus.subscribe { listener(it) }

    fun listenForVuboxStatus(listener: (VuboxStatusResponse?) -> Unit): Disposable =
        vuboxStatus.subscribe { listener(it) }

    companion object {
        private val instance = BluetoothMgr()

        @JvmStatic
        fun getInstance(): BluetoothMgr = instance
    }
}
