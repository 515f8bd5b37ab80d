/*
 * Defines the string identifiers for home-screen actions. Each is built as "ridehailing.home."
 * plus a suffix. Because they are compile-time constants, they can be used in annotations and in
 * when branches.
 */
package eu.mirivo.client.crossdomaincore.common

@Suppress("unused")
object HomeActionIdentifier {
    private const val DOMAIN_PREFIX = "ridehailing"
    private const val DOMAIN = "home"

    /**
     * Suffixes do not always repeat the constant name. OPEN_TOUR resolves to
     * "ridehailing.home.open_rh_tours", so look up the exact string value, not the name.
     */
    const val OPEN_MODAL = "$DOMAIN_PREFIX.$DOMAIN.open_modal"
    const val SELECT_RH_QUICK_SUGGESTION = "$DOMAIN_PREFIX.$DOMAIN.select_rh_quick_suggestion"
    const val OPEN_RH_ADDRESS_SEARCH = "$DOMAIN_PREFIX.$DOMAIN.open_rh_address_search"
    const val OPEN_RH_ACTIVE_ORDER  = "$DOMAIN_PREFIX.$DOMAIN.open_rh_active_order"
    const val OPEN_TOUR = "$DOMAIN_PREFIX.$DOMAIN.open_rh_tours"
    const val OPEN_SCHEDULED_RIDES = "$DOMAIN_PREFIX.$DOMAIN.open_rh_scheduled_rides"
    const val OPEN_LINK = "$DOMAIN_PREFIX.$DOMAIN.open_link"
    const val OPEN_CALENDAR_INTEGRATION_ONBOARDING = "$DOMAIN_PREFIX.$DOMAIN.open_calendar_integration_onboarding"
    const val OPEN_STORY = "$DOMAIN_PREFIX.$DOMAIN.open_story"
    const val OPEN_CARSHARING = "$DOMAIN_PREFIX.$DOMAIN.open_carsharing"
    const val OPEN_CARSHARING_SCHEDULED = "$DOMAIN_PREFIX.$DOMAIN.open_carsharing_scheduled"
    const val OPEN_MICROMOBILITY = "$DOMAIN_PREFIX.$DOMAIN.open_micromobility"
    /**
     * The value ends in "open_bottom_sheet", without any "be_driven" part.
     */
    const val OPEN_BE_DRIVEN_BOTTOM_SHEET = "$DOMAIN_PREFIX.$DOMAIN.open_bottom_sheet"
}
