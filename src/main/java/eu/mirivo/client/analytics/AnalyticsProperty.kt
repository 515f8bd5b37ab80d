/*
 * Closed set of user properties, each pairing a fixed property name with a Boolean flag turned
 * into the text "true" or "false".
 */
package eu.mirivo.client.analytics

sealed class AnalyticsProperty(open val name: String, open val value: String) {

    class IsCarSharingActive(isActive: Boolean) : AnalyticsProperty("drive", isActive.toString())

    class IsFoodDeliveryActive(isActive: Boolean) : AnalyticsProperty("food", isActive.toString())

    class IsRentalsActive(isActive: Boolean) : AnalyticsProperty("rentals", isActive.toString())

    class IsRideHailingActive(isActive: Boolean) : AnalyticsProperty("ridehailing", isActive.toString())

}
