/*
 * Copies an analytics screen's name and flow id into the verification screen event type.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.verification.sdk.analytics.events.VerificationScreen

import javax.inject.Inject

internal class VerificationScreenMapper @Inject constructor() {

    fun toVerificationScreen(analyticsScreen: AnalyticsScreen): VerificationScreen {
        return VerificationScreen(
            name = analyticsScreen.screenName,
            flowId = analyticsScreen.flowId,
        )
    }
}
