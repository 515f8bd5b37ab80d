package eu.mirivo.verification.sdk.analytics

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.AnalyticsProperty
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsEventMapper
import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsScreenMapper
import javax.inject.Inject

/**
 * The flow's analytics manager inside the SDK: events and screens go to the host app's
 * [VerificationAnalyticsManager]; user identity and properties belong to the host app and are not
 * sent.
 */
class AnalyticsManagerImpl @Inject constructor(
    private val analyticsEventMapper: AnalyticsEventMapper,
    private val analyticsScreenMapper: AnalyticsScreenMapper,
    private val verificationAnalyticsManager: VerificationAnalyticsManager,
) : AnalyticsManager {

    override fun identify(data: AnalyticsIdentificationData) = Unit

    override fun screen(analyticsScreen: AnalyticsScreen) =
        verificationAnalyticsManager.screen(analyticsScreenMapper.map(analyticsScreen))

    override fun event(analyticsEvent: AnalyticsEvent) =
        verificationAnalyticsManager.event(analyticsEventMapper.map(analyticsEvent))

    override fun setUserProperty(analyticsProperty: AnalyticsProperty) = Unit
}
