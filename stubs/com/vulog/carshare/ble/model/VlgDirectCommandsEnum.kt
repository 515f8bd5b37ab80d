/*
 * Stand-in for the Vulog carshare BLE SDK's direct commands (proprietary, not served).
 */
package com.vulog.carshare.ble.model

enum class VlgDirectCommandsEnum { LOCK, UNLOCK }
