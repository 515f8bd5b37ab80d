/*
 * Stand-in for the Vulog carshare BLE SDK's ActionCallback (proprietary, not served).
 */
package com.vulog.carshare.ble.action

import com.vulog.carshare.ble.model.VlgErrorsEnum

abstract class ActionCallback<T> {
    abstract fun onSuccess(response: T?)
    abstract fun onFailure(errors: List<VlgErrorsEnum>)
}
