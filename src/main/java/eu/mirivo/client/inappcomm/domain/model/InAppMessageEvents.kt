/*
 * Holds fixed event name strings for app screens, grouped as story sets, map views, active rides
 * and ride stages.
 */
package eu.mirivo.client.inappcomm.domain.model

object InAppMessageEvents {

    /**
     * These first two names use a stories prefix, while the names below end in displayed.
     */
    const val RIDE_HAILING_ACTIVE_RIDE = "stories_set_active_order"
    const val HOME_SCREEN_FULLY_EXPANDED = "stories_set_home_screen"

    const val MAP_VIEW = "map_view_displayed"
    const val SCOOTER_MAP_VIEW = "scooter_map_view_displayed"
    const val CARSHARING_MAP_VIEW = "carsharing_map_view_displayed"

    const val CARSHARING_ACTIVE_RIDE = "carsharing_active_ride_displayed"
    const val SCOOTER_ACTIVE_RIDE = "scooter_active_ride_displayed"

    const val DRIVER_ARRIVING = "driver_is_arriving_view_displayed"
    const val DRIVING_TO_DESTINATION = "driving_to_client_destination_view_displayed"
}
