/*
 * Copies a screen's name and parameters; passing parameters replaces the flow_id default, and
 * flowId stays null.
 */
package eu.mirivo.verification.sdk.analytics.mapper

import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.verification.sdk.analytics.events.VerificationScreen
import javax.inject.Inject

class AnalyticsScreenMapper @Inject constructor() {

    fun map(from: AnalyticsScreen): VerificationScreen =
        VerificationScreen(name = from.name, parameters = from.additionalParameters)
}
