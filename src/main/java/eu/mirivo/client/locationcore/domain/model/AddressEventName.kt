/*
 * Selection event names that narrow a plain "google" place source; each matches its event name
 * ignoring case ("google_address", "google_places").
 */
package eu.mirivo.client.locationcore.domain.model

enum class AddressEventName {
    GOOGLE_ADDRESS,
    GOOGLE_PLACES
}
