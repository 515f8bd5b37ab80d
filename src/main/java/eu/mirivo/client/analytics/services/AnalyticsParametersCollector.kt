/*
 * Gathers the shared parameters that analytics events are enriched with. As an AnalyticsProvider
 * it reacts only to screen changes, identify and reset. Some values are read on demand from
 * repositories; others are fields that flows keep current. At construction two collectors start in
 * persistentScope and run for the instance's lifetime: one folds experiment values into a Bundle,
 * the other turns user changes into identification data and republishes it. Location, availability
 * and permission flows run in locationScope only while setApplicationInForeground(true) is in
 * effect.
 */
package eu.mirivo.client.analytics.services

import android.os.Bundle
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.services.helper.AccessibilityServiceHelper
import eu.mirivo.client.analytics.services.interactor.GetStorageInfoUseCase
import eu.mirivo.client.analytics.services.repo.InstallationRepository
import eu.mirivo.client.analytics.storage.StorageInfo
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.data.constants.EnvironmentInfo
import eu.mirivo.client.core.domain.interactor.permission.IsNotificationPermissionAllowedUseCase
import eu.mirivo.client.core.pushnotification.domain.usecase.DidPushNotificationsAvailabilityChangeUseCase
import eu.mirivo.client.core.pushnotification.domain.usecase.GetPushNotificationsAvailabilityUseCase
import eu.mirivo.client.deviceinfo.data.DeviceInfoRepository
import eu.mirivo.client.extensions.putAny
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationUpdatesUseCase
import eu.mirivo.client.locationcore.domain.interactor.GetLocationServicesStatusUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.rhsessioncore.RideHailingSessionRepository
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.client.user.data.SessionRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.interactor.GetDevicePreviouslyUsedForLoginUseCase
import eu.mirivo.client.user.domain.interactor.IsUserFacebookConnectedUseCase
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.coroutines.extensions.pairWithPrevious
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

/**
 * Construction starts the persistent collectors, so every injected dependency must be usable by
 * the time the instance is created.
 */
class AnalyticsParametersCollector @Inject internal constructor(
    private val userEventRepository: UserEventRepository,
    private val dispatchersBundle: DispatchersBundle,
    private val countryRepository: CountryRepository,
    private val environmentInfo: EnvironmentInfo,
    private val sessionRepository: SessionRepository,
    private val rideHailingSessionRepository: RideHailingSessionRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val localeRepository: LocaleRepository,
    private val targetingManager: TargetingManager,
    internal val isUserFacebookConnected: IsUserFacebookConnectedUseCase,
    private val fetchLocationUpdatesUseCase: FetchLocationUpdatesUseCase,
    internal val storageInfoUseCase: GetStorageInfoUseCase,
    internal val installationRepository: InstallationRepository,
    internal val accessibilityServiceHelper: AccessibilityServiceHelper,
    private val getFeatureProviderDelegate: GetFeatureProviderDelegate,
    private val locationRepository: LocationRepository,
    internal val didPushNotificationsAvailabilityChangeUseCase: DidPushNotificationsAvailabilityChangeUseCase,
    internal val getPushNotificationsAvailabilityUseCase: GetPushNotificationsAvailabilityUseCase,
    internal val getDevicePreviouslyUsedForLoginUseCase: GetDevicePreviouslyUsedForLoginUseCase,
    private val getLocationServicesStatusUseCase: GetLocationServicesStatusUseCase,
    internal val coreConfig: CoreConfig,
    private val isNotificationPermissionAllowedUseCase: IsNotificationPermissionAllowedUseCase,
) : AnalyticsProvider {

    // Written by the availability collector and read through locationAvailable; stopping tracking
    // does not reset it, so it keeps its last value while in background.
    private var isLocationAvailable = false
    // The three permission flags mirror the latest location services status and, like the other
    // location fields, keep their last values after tracking stops.
    var locationPermissionGranted = false
        private set
    var preciseLocationPermissionGranted = false
        private set
    var backgroundLocationPermissionGranted = false
        private set

    // Written both by identify and by the user-change collector, so whichever runs last wins; null
    // after reset or for an anonymous user, which makes userIdParameter null.
    private var identificationData: AnalyticsIdentificationData? = null

    private var currentScreenName: String? = null

    // Takes the previous currentScreenName on every screen call, so it always lags one screen
    // behind.
    private var lastScreenName: String? = null

    private var latestScreenTime: Long = 0L

    // Latest fix from the tracking flow; null until the first one arrives, so latitude and
    // longitude parameters are null too.
    private var userLocation: LatLngModel? = null

    // Null means nothing has been collected yet. reset stores Bundle.EMPTY instead, so observers
    // of observeExperimentsData receive an empty bundle rather than nothing.
    private val experimentsDataStateFlow = MutableStateFlow<Bundle?>(null)
    // Carries each identification result, null for anonymous sessions, to
    // observeUserIdentifyEvents subscribers.
    private val userIdentifyFlow = BehaviorFlow<AnalyticsIdentificationData?>()

    // Holds only location-related jobs, so stopLocationTracking can cancel them without touching
    // the persistent collectors.
    private val locationScope = BaseScope(
        tag = "AnalyticsParametersCollector",
        dispatcher = dispatchersBundle.default,
    )
    // Nothing in this class cancels it; the experiment and user collectors started in init stay
    // alive as long as the instance.
    private val persistentScope = BaseScope(
        tag = "AnalyticsParametersCollectorPersistent",
        dispatcher = dispatchersBundle.default,
    )

    // Both collectors start here, so experiment and identification data begin filling before any
    // provider call arrives.
    init {
        collectExperimentsData()
        observeAndNotifyUserChanges()
    }

    override fun screen(screenName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {
        synchronized(this) {
            // Example: screen("Home") then screen("Search") leaves current Search and previous
            // Home. The lock keeps the pair consistent for the synchronized getters that read it.
            lastScreenName = currentScreenName
            currentScreenName = screenName
        }
    }

    override fun event(eventName: String, allParams: Bundle, ownParams: List<Pair<String, Any?>>) {}

    override fun setUserProperty(propertyName: String, value: String) {}

    @Synchronized
    override fun identify(data: AnalyticsIdentificationData) {
        // The next user-change emission overwrites this, because that collector assigns the same
        // field.
        identificationData = data
    }

    @Synchronized
    override fun reset() {
        identificationData = null
        experimentsDataStateFlow.update {
            Bundle.EMPTY
        }
    }

    @get:Synchronized
    val locationAvailable
        get() = isLocationAvailable

    // Checks isInitialized first so getSession is never reached before the session repository is
    // ready; null is returned in that case.
    val sessionParameter: String?
        get() = if (sessionRepository.isInitialized()) {
            sessionRepository.getSession().session
        } else {
            null
        }

    val rideHailingSessionParameter
        get() = rideHailingSessionRepository.obtainSessionIdentifier()

    val deviceIdParameter
        get() = deviceInfoRepository.getDeviceUUID()

    @get:Synchronized
    val userIdParameter
        get() = identificationData?.userId

    @get:Synchronized
    val userLatitudeParameter
        get() = userLocation?.lat

    @get:Synchronized
    val userLongitudeParameter
        get() = userLocation?.lng

    // Falls back to EMPTY_VALUE when no country is known, so this parameter is never null.
    val countryParameter
        get() = countryRepository.getCountry()?.countryCode ?: EMPTY_VALUE

    val languageParameter
        get() = localeRepository.getCurrentLanguageLocale().languageCode

    // Joins language and country with a hyphen; for example, language en and country GB give
    // en-GB.
    val deviceLanguageParameter
        get() = localeRepository.getDeviceLanguageLocale().let { "${it.language}-${it.country}" }

    val platformParameter
        get() = "android"

    val platformVersionParameter
        get() = environmentInfo.osVersionName

    val appVersionNameParameter
        get() = environmentInfo.appVersionName

    val distributionChannelName: String
        get() = coreConfig.distributionChannel

    val isNotificationAllowed: Boolean
        get() = isNotificationPermissionAllowedUseCase.execute()

    @get:Synchronized
    val currentScreenNameParameter
        get() = currentScreenName

    @get:Synchronized
    val previousScreenNameParameter
        get() = lastScreenName

    val deviceVersionNameParameter get() = environmentInfo.deviceVersionName

    // Snapshot of the latest bundle; null until the combined experiment flow has emitted.
    val experimentsData
        get() = experimentsDataStateFlow.value

    // Skips the initial null, so collectors get nothing until every reported experiment has
    // produced a value at least once.
    fun observeExperimentsData(): Flow<Bundle> {
        return experimentsDataStateFlow.filterNotNull()
    }

    fun observeUserIdentifyEvents(): Flow<AnalyticsIdentificationData?> {
        return userIdentifyFlow
    }

    // Foreground restarts all location observers; background cancels them but keeps the last
    // collected values.
    fun setApplicationInForeground(isInForeground: Boolean) {
        if (isInForeground) {
            startLocationTracking()
        } else {
            stopLocationTracking()
        }
    }

    val locationsKitParameter: String
        get() = getFeatureProviderDelegate.featureProvider.displayName

    val mapKitParameter: String
        get() = getFeatureProviderDelegate.featureProvider.displayName

    // Saves the current wall-clock time in milliseconds and returns that same saved value to the
    // caller.
    fun updateScreenTime(): Long {
        latestScreenTime = System.currentTimeMillis()
        return latestScreenTime
    }

    private fun startLocationTracking() {
        // Cancelling first keeps repeated foreground calls from stacking duplicate collectors in
        // locationScope.
        stopLocationTracking()
        observeLocationUpdates()
        observeLocationAvailability()
        observeLocationPermissions()
    }

    private fun observeLocationPermissions() {
        // The status comes from an Rx source converted with asFlow; each emission replaces all
        // three flags together.
        getLocationServicesStatusUseCase.execute().asFlow().observe(locationScope) {
            locationPermissionGranted = it.locationPermissionGranted
            preciseLocationPermissionGranted = it.preciseLocationPermissionGranted
            backgroundLocationPermissionGranted = it.backgroundLocationGranted
        }
    }

    private fun observeLocationAvailability() {
        locationRepository.locationAvailabilityFlow()
            .observe(locationScope) {
                synchronized(this) {
                    isLocationAvailable = it
                }
            }
    }

    private fun observeLocationUpdates() {
        // retry() with no arguments resubscribes after any exception without limit, so a failing
        // location source does not end tracking while in foreground.
        fetchLocationUpdatesUseCase.execute()
            .retry()
            .observe(locationScope) {
                synchronized(this) {
                    userLocation = it
                }
            }
    }

    private fun stopLocationTracking() {
        // Cancels the jobs running in locationScope; collectors in persistentScope are not
        // affected.
        locationScope.cancelChildren(cause = "stopLocationTracking")
    }

    private fun observeAndNotifyUserChanges() {
        // Consecutive identical users are filtered out, so an unchanged user does not trigger
        // another round of identification lookups.
        userEventRepository.observeFlow()
            .pairWithPrevious()
            .filter { (previous, current) -> previous != current }
            .map { (current, _) -> current.user }
            // A signed-in user gets a session with identification data, otherwise an anonymous one
            .flatMapLatest { user ->
                if (user != null) {
                    // Built inside a flow so the suspending lookups run on the default dispatcher
                    // set by flowOn, and flatMapLatest cancels them if another user arrives first.
                    flow { emit(user.createUserSignIn()) }
                } else {
                    // Signing out yields the anonymous session, whose data is null, which clears
                    // identificationData below.
                    flowOf(createAnonymousSession())
                }
            }
            .flowOn(dispatchersBundle.default)
            .observe(persistentScope) { session ->
                synchronized(this) {
                    // The field is written before publishing, so a subscriber that reads
                    // userIdParameter when notified already sees the new value.
                    identificationData = session.data
                }
                userIdentifyFlow.publish(session.data)
            }
    }

    private suspend fun User.createUserSignIn(): UserSession {
        val data = addUserIdentifyParameters()
        return UserSession.Data(data)
    }

    private fun createAnonymousSession(): UserSession {
        return UserSession.Anonymous
    }

    // Only experiments flagged shouldSendToAnalytics are watched; each becomes a flow of key-value
    // pairs.
    private fun collectExperimentsData() {
        val flows = targetingManager.getAll()
            .filter { it.info.shouldSendToAnalytics }
            .map { observeExperiment(it) }
            .toTypedArray()
        // combine first emits after every flow has emitted once, then again on any change,
        // rebuilding the whole bundle each time. With no qualifying experiments it receives no
        // flows and never emits, so the state stays null.
        combine(*flows) { it.toExperimentsDataBundle() }
            .flowOn(dispatchersBundle.io)
            .observe(persistentScope) { bundle ->
                experimentsDataStateFlow.update { bundle }
            }
    }

    // Builds a fresh Bundle on every emission, so a bundle already handed out is not changed by
    // later values.
    private fun Array<ExperimentData>.toExperimentsDataBundle() =
        Bundle()
            .apply {
                forEach { experimentData ->
                    putAny(key = experimentData.key, value = experimentData.value)
                }
            }

    // Tags every observed value with its experiment key so the combined array can be turned into
    // bundle entries.
    private fun observeExperiment(experiment: Experiment<*>): Flow<ExperimentData> =
        targetingManager.observe(experiment)
            .map { value -> ExperimentData(experiment.info.valueKey, value) }

    // Runs the identification lookups concurrently (AddUserIdentifyParameters) in this scope.
    private suspend fun User.addUserIdentifyParameters(): AnalyticsIdentificationData = coroutineScope {
        with(AddUserIdentifyParameters(this@addUserIdentifyParameters, this@AnalyticsParametersCollector)) { invoke() }
    }

    // Lets the collector handle sign-in and sign-out the same way, since both expose data; only
    // Anonymous carries null.
    private sealed class UserSession(val data: AnalyticsIdentificationData?) {

        object Anonymous : UserSession(null)

        class Data(data: AnalyticsIdentificationData) : UserSession(data)
    }

    // value is non-null Any, so every experiment in the array contributes an entry with a value.
    private class ExperimentData(val key: String, val value: Any)

    // Groups the awaited results before they are copied into AnalyticsIdentificationData.
    internal class AnalyticsData(
        val facebookConnected: Boolean,
        val storageInfo: StorageInfo,
        val didPushNotificationsAvailabilityChange: Boolean,
        val arePushNotificationsAvailable: Boolean,
        val devicePreviouslyUsedForLogin: Boolean,
    )

    companion object {
        private const val EMPTY_VALUE: String = ""
        private const val RETRY_DELAY = 3000L
        private const val MAX_RETRIES = 3
    }
}
