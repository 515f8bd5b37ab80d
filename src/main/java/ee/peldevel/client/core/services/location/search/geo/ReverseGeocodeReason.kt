/*
 * Lists the causes for a reverse geocode lookup, each holding a lowercase snake_case string in
 * value; the constant's own name is not that string.
 */
package ee.peldevel.client.core.services.location.search.geo

enum class ReverseGeocodeReason(val value: String) {
    CheckCountryChanged("check_country_changed"),
    GpsChanged("gps_changed"),
    CreateOrder("create_order"),
    DeeplinkBookARide("deeplink_book_a_ride"),
    ConfirmPickupPinMoved("confirm_pickup_pin_moved"),
    ConfirmPickupPinInit("confirm_pickup_pin_init"),
    ChooseOnMapPinMoved("choose_on_map_pin_moved"),
    ChooseOnMapPinInit("choose_on_map_pin_init"),
    CurrentLocation("current_location"),
    InitialLocation("initial_location")
}
