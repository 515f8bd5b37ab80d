/*
 * Tells whether an address is the pickup or a destination.
 */
package eu.mirivo.ridehailing.core.domain.model

enum class AddressType {
    PICKUP,
    DESTINATION,
}
