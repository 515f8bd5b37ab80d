/*
 * A pickup or destination reached order creation without a full address (logged as a warning).
 */
package eu.mirivo.ridehailing.core.exception

class FullAddressIsEmptyException : Exception("Full address is empty")
