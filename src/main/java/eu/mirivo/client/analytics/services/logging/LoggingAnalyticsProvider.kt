/*
 * Implements the analytics provider contract by only writing each call to the core analytics
 * logger at info level, with nothing sent to a service; screen and event calls list their own
 * parameters as key=value pairs and append the full bundle's string form.
 */
package eu.mirivo.client.analytics.services.logging

import android.os.Bundle
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class LoggingAnalyticsProvider @Inject constructor(): AnalyticsProvider {

    private val logger: Logger = Loggers.Core.analytics

    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        // joinToString uses its default ", " separator, so ownParams [(a, 1), (b, 2)] prints as
        // a=1, b=2.
        logger.i("Sending screen event [$screenName]with ownParams = ${ownParams.joinToString { "${it.first}=${it.second}" }}, with allParams = $allParams")
    }

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        logger.i("Sending event [$eventName] with ownParams = ${ownParams.joinToString { "${it.first}=${it.second}" }}, with allParams = $allParams")
    }

    override fun setUserProperty(propertyName: String, value: String) {
        logger.i("Setting user property = [$propertyName] with value = $value")
    }

    override fun identify(data: AnalyticsIdentificationData) {
        logger.i("Identifying user with data = $data")
    }

    override fun reset() {
        logger.i("Analytics session reset")
    }
}
