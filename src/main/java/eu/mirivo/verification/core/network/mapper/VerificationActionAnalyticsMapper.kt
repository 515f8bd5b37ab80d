/*
 * Copies the event name and parameters of a network analytics model into the domain
 * ActionAnalytics.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.ActionAnalytics
import eu.mirivo.verification.core.network.model.VerificationActionAnalyticsNetworkModel
import javax.inject.Inject

class VerificationActionAnalyticsMapper @Inject constructor() {

    fun map(from: VerificationActionAnalyticsNetworkModel) =
        ActionAnalytics(
            eventName = from.eventName,
            parameters = from.parameters,
        )
}
