/*
 * Names the two sources that can report location as disabled.
 */
package eu.mirivo.ridehailing.core.domain.model

enum class LocationDisabledSource {
    VISIBILITY_EVENTS, MY_LOCATION_TAP
}
