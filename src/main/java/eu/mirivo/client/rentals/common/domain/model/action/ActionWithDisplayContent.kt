/*
 * Exposes a nullable list of display contents attached ahead of an action.
 */
package eu.mirivo.client.rentals.common.domain.model.action

import eu.mirivo.client.displaycontent.domain.model.DisplayContent

interface ActionWithDisplayContent {
    val preActionDisplayContents: List<DisplayContent>?
}
