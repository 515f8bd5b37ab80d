/*
 * Builds the analytics identification data for a user by running five independent use cases
 * concurrently in the caller's scope, waiting for all of them, then combining their results with
 * values read directly from the collector. The awaitAll call rethrows the first failure, so a
 * partial result is never built.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.user.domain.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Uses a coroutine scope to fetch user identify parameters with async calls
 */
internal class AddUserIdentifyParameters(private val user: User, private val collector: AnalyticsParametersCollector) {
    /**
     * The CoroutineScope receiver makes the async tasks children of the caller's scope, so the
     * caller must invoke this inside a scope.
     */
    suspend operator fun CoroutineScope.invoke(): AnalyticsIdentificationData {
        // Each async starts immediately, and none depends on another, so their order does not
        // matter.
        val isFacebookConnected = async { collector.isUserFacebookConnected.execute() }
        val storageInfo = async { collector.storageInfoUseCase.execute() }
        val didPushNotificationsAvailabilityChange = async {
            collector.didPushNotificationsAvailabilityChangeUseCase.execute()
        }
        val arePushNotificationsAvailable = async {
            collector.getPushNotificationsAvailabilityUseCase.execute()
        }
        val devicePreviouslyUsedForLogin = async {
            collector.getDevicePreviouslyUsedForLoginUseCase.execute()
        }
        // Suspends until all five finish; if one fails, the values below are never read.
        awaitAll(
            isFacebookConnected,
            storageInfo,
            didPushNotificationsAvailabilityChange,
            arePushNotificationsAvailable,
            devicePreviouslyUsedForLogin,
        )
        // getCompleted is valid here only because awaitAll has returned; called earlier, it throws
        // IllegalStateException.
        val data = AnalyticsParametersCollector.AnalyticsData(
            isFacebookConnected.getCompleted(),
            storageInfo.getCompleted(),
            didPushNotificationsAvailabilityChange.getCompleted(),
            arePushNotificationsAvailable.getCompleted(),
            devicePreviouslyUsedForLogin.getCompleted(),
        )
        // The arguments are positional, so their order must match the AnalyticsIdentificationData
        // constructor.
        return AnalyticsIdentificationData(
            user.id.value,
            collector.countryParameter,
            collector.languageParameter,
            collector.platformParameter,
            collector.platformVersionParameter,
            collector.appVersionNameParameter,
            collector.deviceVersionNameParameter,
            data.facebookConnected,
            "",
            "",
            "",
            "",
            data.storageInfo,
            collector.installationRepository.getSourcePackage(),
            collector.accessibilityServiceHelper.isAccessibilityEnabled(),
            collector.accessibilityServiceHelper.getAccessibilityServices(),
            data.didPushNotificationsAvailabilityChange,
            data.arePushNotificationsAvailable,
            data.devicePreviouslyUsedForLogin,
            collector.coreConfig.brandName,
        )
    }
}
