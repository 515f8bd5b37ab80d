/*
 * Stand-in for the Vulog carshare BLE SDK's error codes (proprietary, not served).
 */
package com.vulog.carshare.ble.model

enum class VlgErrorsEnum { NOT_CONNECTED }
