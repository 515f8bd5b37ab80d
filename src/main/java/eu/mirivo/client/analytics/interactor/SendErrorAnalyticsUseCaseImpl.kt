/*
 * Reports an error of one product area: the area's logger records the throwable with the caller's
 * description, and the analytics manager sends the area's error event.
 */
package eu.mirivo.client.analytics.interactor

import eu.mirivo.client.analytics.AnalyticsManager
import javax.inject.Inject

class SendErrorAnalyticsUseCaseImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : SendErrorAnalyticsUseCase {

    override fun execute(args: SendErrorAnalyticsArgs) {
        args.logger.e(args.error, args.event.details)
        analyticsManager.event(args.event)
    }
}
