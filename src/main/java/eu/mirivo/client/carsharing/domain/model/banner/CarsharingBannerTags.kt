/*
 * Collects the string tags that name each kind of carsharing banner, one constant per banner kind.
 */
package eu.mirivo.client.carsharing.domain.model.banner

object CarsharingBannerTags {

    /**
     * Each value must stay unique because a tag names one banner kind. Being const, the values are
     * inlined at compile time, so callers must be rebuilt after a change.
     */
    const val TAG_ALTERNATIVE_ROUTE_BANNER = "alternative_route_banner"
    const val TAG_SCHEDULED_OPTIONS_BANNER = "scheduled_options_banner"
    const val TAG_SCHEDULED_OPTION_DETAILS_BANNER = "scheduled_option_details_banner"
    const val TAG_SCHEDULED_ORDER_DETAILS_BANNER = "scheduled_order_details_banner"
    const val TAG_VEHICLE_COMMON_BANNER = "vehicle_common_banner"
    const val TAG_VEHICLE_SELECTION_BANNER = "vehicle_selection_banner"
    const val TAG_OVERVIEW_BANNER = "overview_banner"
    /**
     * Offline mode has separate tags for the general case and the scheduled-order case.
     */
    const val TAG_OFFLINE_MODE_BANNER = "offline_mode_banner"
    const val TAG_SCHEDULED_ORDER_OFFLINE_MODE_BANNER = "scheduled_order_offline_mode_banner"
    const val TAG_RADAR_PROMO_BANNER = "radar_promo_banner"
    const val TAG_INAPP_BANNER = "inapp_banner"
}
