/*
 * Unchecked exception whose detail is kept in errorMessage, while the inherited message stays
 * null.
 */
package eu.mirivo.carsharing.ble.exception

class BluetoothScanException(
    val errorMessage: String,
) : RuntimeException()
