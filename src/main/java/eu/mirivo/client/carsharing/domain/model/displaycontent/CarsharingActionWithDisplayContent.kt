/*
 * An action with an analytics event that may show display content before it runs and after it has
 * run; either may be null.
 */
package eu.mirivo.client.carsharing.domain.model.displaycontent

import eu.mirivo.client.carsharing.domain.model.action.ActionWithAnalytics
import eu.mirivo.client.displaycontent.domain.model.DisplayContent

interface CarsharingActionWithDisplayContent : ActionWithAnalytics {
    val preActionDisplayContent: DisplayContent?
    val postActionDisplayContent: DisplayContent?
}
