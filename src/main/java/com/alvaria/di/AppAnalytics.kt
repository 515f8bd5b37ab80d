/*
 * Builds the analytics stack over the app's AppDependencyProvider and also owns several
 * repositories that the provider hands out, so each exists once for the whole app. Nearly every
 * member is lazy: constructing this reads only the targeting manager, the dispatchers, the
 * preference factories and the legacy store from the provider, and the rest is built when a getter
 * is first read. Reading analyticsManager pulls in the whole chain: the parameter collector with
 * its location, locale and device repositories, then the provider set and the filter map. The
 * provider creates this object lazily, after its own eager fields exist, which these first reads
 * need.
 */
package com.alvaria.di

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import ee.peldevel.client.core.services.location.search.CountryRepositoryImpl
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.services.AnalyticsFilter
import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper
import eu.mirivo.client.analytics.services.AnalyticsParametersCollector
import eu.mirivo.client.analytics.services.AnalyticsParametersProvider
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.analytics.services.AppAnalyticsManager
import eu.mirivo.client.analytics.services.braze.BrazeAnalyticsFilter
import eu.mirivo.client.analytics.services.di.AnalyticsModule
import eu.mirivo.client.analytics.services.braze.BrazeAnalyticsMapper
import eu.mirivo.client.analytics.services.braze.BrazeAnalyticsProvider
import eu.mirivo.client.analytics.services.braze.BrazeRepositoryImpl
import eu.mirivo.client.analytics.services.clevertap.CleverTapRepositoryImpl
import eu.mirivo.client.analytics.services.clevertap.ClevertapAnalyticsFilter
import eu.mirivo.client.analytics.services.clevertap.ClevertapAnalyticsProvider
import eu.mirivo.client.analytics.services.firebase.CrashlyticsAnalyticsProvider
import eu.mirivo.client.analytics.services.firebase.FirebaseAnalyticsProvider
import eu.mirivo.client.analytics.services.helper.AccessibilityServiceHelper
import eu.mirivo.client.analytics.services.interactor.GetStorageInfoUseCase
import eu.mirivo.client.analytics.services.logging.LoggingAnalyticsProvider
import eu.mirivo.client.analytics.services.mixpanel.MixpanelAnalyticsFilter
import eu.mirivo.client.analytics.services.mixpanel.MixpanelAnalyticsProvider
import eu.mirivo.client.analytics.services.repo.AnalyticsOverlayRepository
import eu.mirivo.client.analytics.services.repo.InstallationRepository
import eu.mirivo.client.analytics.stack.DebugAnalyticsFilter
import eu.mirivo.client.analytics.stack.StackAnalyticsProvider
import eu.mirivo.client.analytics.storage.LegacyStorageMigrationAnalyticsHolder
import eu.mirivo.client.analytics.storage.StorageInfoRepositoryImpl
import eu.mirivo.client.analytics.storage.StorageTotalFreeSpaceRepositoryImpl
import eu.mirivo.client.core.base.util.LocalStorageMigrationUtil
import eu.mirivo.client.core.data.constants.EnvironmentInfo
import eu.mirivo.client.core.domain.interactor.permission.IsNotificationPermissionAllowedUseCase
import eu.mirivo.client.core.pushnotification.domain.usecase.DidPushNotificationsAvailabilityChangeUseCase
import eu.mirivo.client.core.pushnotification.domain.usecase.GetPushNotificationsAvailabilityUseCase
import eu.mirivo.client.deviceinfo.data.DeviceInfoRepository
import eu.mirivo.client.deviceinfo.data.FirebaseIdProvider
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegateImpl
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.locale.core.data.mapper.RuntimeLocaleMapper
import eu.mirivo.client.locale.core.data.source.ApplicationLocaleChanger
import eu.mirivo.client.locale.core.data.source.LocaleStorage
import ee.peldevel.client.core.providers.location.AndroidLocationRepository
import ee.peldevel.client.core.providers.location.FakeLocationProvider
import ee.peldevel.client.core.services.user.UserSettingsRepository
import eu.mirivo.client.locationcore.data.location.LocationSettings
import eu.mirivo.client.locationcore.data.location.ReserveLocationProvider
import eu.mirivo.client.locationcore.data.storage.GpsLocationStorageImpl
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.GpsLocationAdapter
import eu.mirivo.client.locationcore.util.LatLngNormalizer
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationUpdatesUseCase
import eu.mirivo.client.locationcore.domain.interactor.GetLocationServicesStatusUseCase
import eu.mirivo.client.locationcore.util.LocationPermissionProviderImpl
import eu.mirivo.client.rhsessioncore.RideHailingSessionRepository
import eu.mirivo.client.sharedprefs.LegacyCoroutinesPreferenceFactory
import eu.mirivo.client.user.data.DeviceLoginRepository
import eu.mirivo.client.user.data.SessionRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.interactor.GetDevicePreviouslyUsedForLoginUseCase
import eu.mirivo.client.user.domain.interactor.IsUserFacebookConnectedUseCase

/**
 * The app's analytics: [AppAnalyticsManager] over the parameter collector and the providers [AnalyticsModule] provides
 * (overlay, Braze, CleverTap, Firebase, Crashlytics, logging, Mixpanel, stack) with its filters; CleverTap's
 * repository sends nothing until the app initialises the SDK. Location comes from the device through [AndroidLocationRepository]
 * over the platform LocationManager ([GpsLocationStorageImpl], [ReserveLocationProvider]).
 */
class AppAnalytics(private val application: Application, private val dependencies: AppDependencyProvider) {

    /**
     * Read at construction, which makes the provider build its lazy targeting manager if nothing
     * has yet.
     */
    private val targetingManager = dependencies.targetingManager()
    private val dispatchersBundle = dependencies.dispatchersBundle()
    private val coroutinesPreferenceFactory = dependencies.coroutinesPreferenceFactory()
    /**
     * One mapper, shared by the CleverTap, Firebase and Mixpanel providers below.
     */
    private val identificationMapper = AnalyticsIdentificationMapper()

    /**
     * One holder shared by the country repository, the device info repository and the analytics
     * manager, so all of them record legacy-store migrations in the same place.
     */
    val legacyStorageMigrationAnalyticsHolder = LegacyStorageMigrationAnalyticsHolder()
    /**
     * Wraps the legacy shared preferences; the country repository here, and the authenticator and
     * saved-user repository in the provider, read their old values through it.
     */
    val legacyPreferenceFactory = LegacyCoroutinesPreferenceFactory(dependencies.legacySharedPreferences(), dependencies.gson())
    /**
     * Eager, unlike the members below; the provider hands this one instance out under two getters.
     */
    val featureProviderDelegate: GetFeatureProviderDelegate = GetFeatureProviderDelegateImpl(application)

    /** The shared parts the analytics read, which the app's provider hands out too. */
    val countryRepository by lazy {
        // Reads the country code from the legacy store under KEY_COUNTRY_CODE through the
        // migration util, next to the coroutine preference store it now uses.
        CountryRepositoryImpl(
            coroutinesPreferenceFactory, LocalStorageMigrationUtil(legacyPreferenceFactory, KEY_COUNTRY_CODE, ""),
            legacyStorageMigrationAnalyticsHolder,
        )
    }
    val environmentInfo by lazy { EnvironmentInfo(application) }
    /**
     * The same instance feeds the fake location provider below and is what the provider's
     * userSettingsRepository returns.
     */
    val userSettingsRepository by lazy { UserSettingsRepository(coroutinesPreferenceFactory, dependencies.gson()) }
    val sessionRepository by lazy { SessionRepository() }
    val userEventRepository by lazy { UserEventRepository(dependencies.rxSchedulers()) }
    val localeStorage by lazy { LocaleStorage(coroutinesPreferenceFactory) }
    /**
     * One RuntimeLocaleMapper serves both the repository and the locale changer built from it.
     */
    val localeRepository by lazy {
        val localeMapper = RuntimeLocaleMapper()
        LocaleRepository(application, localeMapper, ApplicationLocaleChanger(localeMapper), localeStorage)
    }
    val brazeRepository by lazy { BrazeRepositoryImpl(application, BrazeAnalyticsMapper(), coroutinesPreferenceFactory) }
    val cleverTapRepository by lazy { CleverTapRepositoryImpl(application, coroutinesPreferenceFactory) }
    /**
     * The overlay repository reads targeting; it is the input of the first provider in the set
     * below.
     */
    val analyticsOverlayRepository by lazy { AnalyticsOverlayRepository(targetingManager) }
    /**
     * Lazy for more than cost: module is declared further down, so a plain initialiser here would
     * run while module is still null and throw; inside lazy it runs only after construction has
     * finished.
     */
    val firebaseAnalytics by lazy { module.provideFirebaseAnalytics(application) }

    val locationPermissionProvider by lazy {
        LocationPermissionProviderImpl(dependencies.permissionHelper(), dependencies.rxSchedulers())
    }

    /** The device's location, as the analytics parameters and the location services status read it. */
    val locationRepository: LocationRepository by lazy {
        // One LocationSettings object is shared by the repository, the GPS storage and the reserve
        // provider, so all three read the same settings.
        val locationSettings = LocationSettings()
        AndroidLocationRepository(
            application, locationPermissionProvider, GpsLocationStorageImpl(application, locationSettings), LatLngNormalizer(),
            locationSettings, dispatchersBundle, ReserveLocationProvider(application, locationSettings),
            FakeLocationProvider(userSettingsRepository, targetingManager),
            GpsLocationAdapter(),
        )
    }

    /**
     * Built at the first read of analyticsManager; that one instance is passed both to the
     * parameters provider and to the manager.
     */
    private val collector: AnalyticsParametersCollector by lazy {
        // One device info repository feeds both the ride-hailing session repository and the
        // collector itself.
        val deviceInfoRepository = DeviceInfoRepository(
            FirebaseIdProvider(dispatchersBundle), dependencies.devicePreferences(), legacyPreferenceFactory,
            legacyStorageMigrationAnalyticsHolder,
        )
        // The same availability use case is given to the collector directly and wrapped in the
        // changed-availability use case, so both read one source.
        val pushNotificationsAvailability = GetPushNotificationsAvailabilityUseCase(application)
        // Many inputs are this object's own lazy repositories, so building the collector also
        // builds the country, locale, session, location and permission repositories if nothing has
        // read them yet.
        AnalyticsParametersCollector(
            userEventRepository = userEventRepository,
            dispatchersBundle = dispatchersBundle,
            countryRepository = countryRepository,
            environmentInfo = environmentInfo,
            sessionRepository = sessionRepository,
            rideHailingSessionRepository = RideHailingSessionRepository(deviceInfoRepository, dependencies.rxPreferenceFactory()),
            deviceInfoRepository = deviceInfoRepository,
            localeRepository = localeRepository,
            targetingManager = targetingManager,
            isUserFacebookConnected = IsUserFacebookConnectedUseCase(dispatchersBundle),
            fetchLocationUpdatesUseCase = FetchLocationUpdatesUseCase(locationPermissionProvider, locationRepository),
            storageInfoUseCase = GetStorageInfoUseCase(
                StorageInfoRepositoryImpl(application, dispatchersBundle), StorageTotalFreeSpaceRepositoryImpl(dispatchersBundle),
            ),
            installationRepository = InstallationRepository(application),
            accessibilityServiceHelper = AccessibilityServiceHelper(application),
            getFeatureProviderDelegate = featureProviderDelegate,
            locationRepository = locationRepository,
            didPushNotificationsAvailabilityChangeUseCase = DidPushNotificationsAvailabilityChangeUseCase(
                pushNotificationsAvailability, dispatchersBundle, coroutinesPreferenceFactory,
            ),
            getPushNotificationsAvailabilityUseCase = pushNotificationsAvailability,
            getDevicePreviouslyUsedForLoginUseCase = GetDevicePreviouslyUsedForLoginUseCase(
                DeviceLoginRepository(dispatchersBundle, coroutinesPreferenceFactory),
            ),
            getLocationServicesStatusUseCase = GetLocationServicesStatusUseCase(locationRepository, locationPermissionProvider),
            coreConfig = dependencies.coreConfig(),
            isNotificationPermissionAllowedUseCase = IsNotificationPermissionAllowedUseCase(application),
        )
    }

    /**
     * Every use of module sits inside a lazy block, which is what lets it be declared after them;
     * a plain property above it that used module would read null.
     */
    private val module = AnalyticsModule()

    /** The providers the analytics module puts into the set, each through its `provide…` method. */
    private val providers: Set<AnalyticsProvider> by lazy {
        // Read again here for the Mixpanel instance the module builds from it.
        val coreConfig = dependencies.coreConfig()
        // Eight providers, one per module call; being a set, two entries equal to each other would
        // collapse into one.
        setOf(
            module.provideAnalyticsProviders(analyticsOverlayRepository),
            module.provideBraze(
                BrazeAnalyticsProvider(
                    module.provideBrazeRepo(brazeRepository),
                ),
            ),
            module.provideClevertap(
                ClevertapAnalyticsProvider(
                    module.provideClevertapRepo(cleverTapRepository), identificationMapper,
                ),
            ),
            module.provideFirebase(
                FirebaseAnalyticsProvider(firebaseAnalytics, identificationMapper, targetingManager),
            ),
            module.provideCrashlytics(CrashlyticsAnalyticsProvider()),
            module.provideLogging(LoggingAnalyticsProvider()),
            module.provideMixpanel(
                MixpanelAnalyticsProvider(
                    module.provideMixpanelAnalytics(application, coreConfig), targetingManager, identificationMapper,
                ),
            ),
            module.provideStack(StackAnalyticsProvider()),
        )
    }

    /** The analytics module's filter map: each filter under the provider class its key names. */
    private val filters: Map<Class<out AnalyticsProvider>, AnalyticsFilter> by lazy {
        // Four filters, for Mixpanel, CleverTap, Braze and the stack provider; the overlay,
        // Firebase, Crashlytics and logging providers have no entry in this map.
        mapOf(
            MixpanelAnalyticsProvider::class.java to AnalyticsModule.provideMixpanelAnalyticsFilter(MixpanelAnalyticsFilter(targetingManager)),
            ClevertapAnalyticsProvider::class.java to AnalyticsModule.providerClevertapAnalyticsFilter(ClevertapAnalyticsFilter()),
            BrazeAnalyticsProvider::class.java to AnalyticsModule.providerBrazeAnalyticsFilter(BrazeAnalyticsFilter()),
            StackAnalyticsProvider::class.java to AnalyticsModule.provideStackAnalyticsFilter(DebugAnalyticsFilter()),
        )
    }

    /**
     * The manager gets the collector twice, directly and inside the parameters provider, along
     * with the provider set, the filter map, targeting and the migration holder, and is passed
     * through the module's bind call.
     */
    val analyticsManager: AnalyticsManager by lazy {
        module.bindAnalyticsManager(AppAnalyticsManager(
            AnalyticsParametersProvider(collector, dependencies.coreConfig()), collector, dispatchersBundle, providers, filters,
            targetingManager, legacyStorageMigrationAnalyticsHolder,
        ))
    }

    private companion object {
        /** The legacy store kept the country code under the key the country repository uses now. */
        const val KEY_COUNTRY_CODE = "country_code"
    }
}
