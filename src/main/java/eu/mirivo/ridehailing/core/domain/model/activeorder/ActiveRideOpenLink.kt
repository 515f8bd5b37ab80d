/*
 * Opens a link from the active ride screen.
 */
package eu.mirivo.ridehailing.core.domain.model.activeorder

data class ActiveRideOpenLink(val url: String) : ActiveRideAction
