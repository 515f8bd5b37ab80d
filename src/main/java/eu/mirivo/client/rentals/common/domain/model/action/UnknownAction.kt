/*
 * Provides a singleton Action whose analytics event and pre-action display contents are both null.
 */
package eu.mirivo.client.rentals.common.domain.model.action

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent

object UnknownAction : Action {
    override val preActionDisplayContents: List<DisplayContent>? = null
    override val analyticsEvent: AnalyticsEvent? = null
}
