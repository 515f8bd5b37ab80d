/*
 * Module-internal unchecked exception that tells the scan-and-connect chain to start again from
 * scanning.
 */
package eu.mirivo.carsharing.ble.exception

internal class ConnectionRestartRequiredException : RuntimeException()
