/*
 * Defines the Active Ride action type strings, each joined from prefix, domain and action name
 * with dots, so OPEN_LINK is "ridehailing.active_ride.open_link".
 */
package eu.mirivo.ridehailing.core.data.network.action

/**
 * Active Ride screen supported action identifiers.
 */
internal object ActiveRideActionIdentifier {

    private const val DOMAIN_PREFIX = "ridehailing"
    private const val DOMAIN = "active_ride"

    /**
     * Open a link (in Active Ride context).
     */
    const val OPEN_LINK = "$DOMAIN_PREFIX.$DOMAIN.open_link"

    /**
     * Open a story (in Active Ride context) view with a story preview.
     */
    const val OPEN_STORY = "$DOMAIN_PREFIX.$DOMAIN.open_story"
}
