/*
 * Stand-in for the Vulog carshare BLE SDK's Vubox status response (proprietary, not served).
 */
package com.vulog.carshare.ble.model

class VuboxStatusResponse(val status: Status) {
    enum class Status { LOCKED, UNLOCKED }
}
