/*
 * Lists the screens that can open the full-screen image preview. Each constant's string becomes
 * the flow label in that screen's analytics screen and close-tap events.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

enum class FullScreenScrollableImageFlow(val value: String) {
    PICK_UP_DIRECTIONS_PRE_ORDER("Pre Order"),
    PICK_UP_DIRECTIONS_ACTIVE_ORDER("Active Order"),
    PICK_UP_DIRECTIONS_RIDE_DETAILS("Ride Details"),
    DRIVER_DETAILS_ACTIVE_ORDER("Driver Details Active Order"),
    DRIVER_DETAILS_RIDES_HISTORY("Driver Details Rides History"),
    ACTIVE_RIDE_CAR_ILLUSTRATION("Active Ride Car Illustration"),
    CHAT_PHOTO("Chat Photo"),
}
