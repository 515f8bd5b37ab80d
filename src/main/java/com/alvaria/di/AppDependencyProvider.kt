/*
 * Holds one instance of each shared object and hands it out through the getters that the feature
 * components and the native core call. Only a few fields are built with the provider: Gson, the
 * dispatchers, the three preference stores, the permission helper, the two preference factories,
 * CoreConfig and the memberless state objects; every other field is lazy and built at its first
 * request, often pulling in others. Analytics and the repositories it owns live in AppAnalytics,
 * built on first need with this provider, and the getters for them forward there. Classes AppGraph
 * builds are fetched with graph.get(), and the map given to AppGraph points it at objects held
 * here so the graph and the getters share them.
 */
package com.alvaria.di

import android.app.Application
import android.content.Context
import eu.mirivo.android.audio_recording_engine.engine.AudioRecorderApi
import eu.mirivo.android.audio_recording_engine.engine.AudioRecorderImpl
import eu.mirivo.client.core.pushnotification.domain.repo.PushTokenProvider
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.core.base.monitor.Monitor
import eu.mirivo.client.core.base.monitor.MonitorGroup
import ee.peldevel.client.core.monitor.location.PickupCountryChangeMonitor
import ee.peldevel.client.core.monitor.payment.PaymentInformationChangeMonitor
import eu.mirivo.ridehailing.core.monitor.RestorePickupLocationMonitor
import eu.mirivo.ridehailing.core.monitor.SessionEndMonitor
import eu.mirivo.client.rhsessioncore.monitor.RideHailingSessionMonitor
import android.appwidget.AppWidgetManager
import android.content.ContentResolver
import android.os.Build
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import ee.peldevel.client.core.data.network.mappers.order.StickyViewInfoMapper
import ee.peldevel.client.core.interactors.identity.GetSessionIdUseCaseImpl
import ee.peldevel.client.core.interactors.notifications.ScheduleNotificationUseCase
import ee.peldevel.client.core.interactors.notifications.ScheduleNotificationUseCaseImpl
import ee.peldevel.client.core.interactors.order.InitPreOrderTransactionUseCase
import ee.peldevel.client.core.interactors.user.FetchInitialAppStateUseCase
import ee.peldevel.client.core.mapper.address.PhoneToCountryMapper
import ee.peldevel.client.core.mapper.address.PhoneToCountryMapperImpl
import ee.peldevel.client.core.providers.CategorySelectionDataRepository
import ee.peldevel.client.core.providers.CategorySelectionDataRepositoryImpl
import ee.peldevel.client.core.providers.HistoryRepository
import ee.peldevel.client.core.providers.InitialLocationAvailableServicesRepository
import ee.peldevel.client.core.providers.chat.ChatActiveStateProvider
import ee.peldevel.client.core.providers.order.OrderPollingStateRepository
import ee.peldevel.client.core.report.SendLogsReportDelegate
import ee.peldevel.client.core.report.SendLogsReportDelegateImpl
import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler
import ee.peldevel.client.core.services.user.UserSettingsRepository
import eu.mirivo.android.deeplink.core.PendingDeeplinkRepository
import eu.mirivo.android.deeplink.core.PendingDeeplinkRepositoryImpl
import eu.mirivo.client.analytics.BrazeRepository
import eu.mirivo.client.analytics.CleverTapRepository
import eu.mirivo.client.analytics.services.repo.AnalyticsOverlayRepository
import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.interactor.ResetUserUseCase
import eu.mirivo.client.appstate.domain.interactor.ResetUserUseCaseImpl
import eu.mirivo.client.commondeps.SingletonDependencyProvider
import eu.mirivo.client.commondeps.error.ErrorToText
import eu.mirivo.client.commondeps.error.ErrorToTextImpl
import eu.mirivo.client.commondeps.mqtt.MqttConnector
import eu.mirivo.client.commondeps.mqtt.MqttRepository
import eu.mirivo.client.commondeps.providers.AppForegroundStateProvider
import eu.mirivo.client.commondeps.providers.ExternalAppInfoProvider
import eu.mirivo.client.commondeps.providers.ExternalAppInfoProviderImpl
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.commondeps.providers.NetworkConnectivityProvider
import eu.mirivo.client.commondeps.providers.NetworkConnectivityProviderImpl
import eu.mirivo.client.commondeps.providers.ReportButtonStateProvider
import eu.mirivo.client.commondeps.providers.ReportButtonStateProviderImpl
import eu.mirivo.client.commondeps.repository.parallelorders.ParallelOrderStateRepository
import eu.mirivo.client.commondeps.repository.parallelorders.ParallelOrderStatusRepository
import eu.mirivo.client.commondeps.repository.voip.VoipCallNotificationAcceptedByUserRepository
import eu.mirivo.client.commondeps.repository.voip.VoipFullscreenExpansionStateRepository
import eu.mirivo.client.commondeps.repository.voip.VoipFullscreenRequestRepository
import eu.mirivo.client.commondeps.ui.navigation.ChatScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.ChatScreenRouterImpl
import eu.mirivo.client.commondeps.ui.navigation.VoipFullscreenCallRouter
import eu.mirivo.client.commondeps.ui.navigation.VoipFullscreenCallRouterImpl
import eu.mirivo.client.commondeps.utils.ChatNotificationDeleteListener
import eu.mirivo.client.commondeps.utils.ChatNotificationDeleteListenerImpl
import eu.mirivo.client.commondeps.utils.autologin.AutoLoginDelegate
import eu.mirivo.client.commondeps.utils.verification.RecaptchaClientFactory
import eu.mirivo.client.commondeps.utils.verification.RecaptchaClientFactoryImpl
import eu.mirivo.client.commondeps.utils.verification.VerificationResultProvider
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.contactoptionscore.data.models.ChatClientConfig
import eu.mirivo.client.contactoptionscore.data.models.VoipClientConfig
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveAllContactConfigurationsUseCase
import eu.mirivo.client.core.base.monitor.MonitorManager
import eu.mirivo.client.core.data.constants.EnvironmentInfo
import eu.mirivo.client.core.domain.interactor.identity.GetSessionIdUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveCarsharingOrderUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveCarsharingOrderUseCaseImpl
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveRentalsOrderUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveRentalsOrderUseCaseImpl
import eu.mirivo.client.core.domain.repo.ThemeRepository
import eu.mirivo.client.core.home.data.BannerReloadRequiredRepository
import eu.mirivo.client.core.home.data.BannerReloadRequiredRepositoryImpl
import eu.mirivo.client.core.home.data.HomeDataRepository
import eu.mirivo.client.core.home.data.HomeDataRepositoryImpl
import eu.mirivo.client.core.home.data.HomeQuickSuggestionsRepository
import eu.mirivo.client.core.home.data.HomeQuickSuggestionsRepositoryImpl
import eu.mirivo.client.core.home.data.repo.HomeScreenContentRepository
import eu.mirivo.client.core.market.domain.AppMarketLinkProvider
import eu.mirivo.client.core.pushnotification.data.PushTokenRepository
import eu.mirivo.client.crossapplogin.credential.createCredentialStorage
import eu.mirivo.client.design.common.html.DesignHtml
import eu.mirivo.client.design.common.html.DesignHtmlHolder
import eu.mirivo.client.helper.SentryAnalyticsHolder
import eu.mirivo.client.helper.SentryAnalyticsHolderImpl
import eu.mirivo.client.helper.sound.SoundEffectsPool
import eu.mirivo.client.helper.vibration.VibrationHelper
import eu.mirivo.client.helper.vibration.VibrationHelperPostQ
import eu.mirivo.client.helper.vibration.VibrationHelperPreO
import eu.mirivo.client.helper.vibration.VibrationHelperPreQ
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.locale.core.data.source.LocaleStorage
import eu.mirivo.client.locationcore.domain.interactor.DefaultZoomLocationsProvider
import eu.mirivo.client.locationcore.domain.interactor.ObserveFallbackLocationModelUseCase
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.login.data.AuthPreferenceController
import eu.mirivo.client.login.data.PendingExternalLoginRepository
import eu.mirivo.client.micromobility.networkutils.networkutils.ViewPortRepository
import eu.mirivo.client.network.interceptors.ExternalCarImageInterceptor
import eu.mirivo.client.network.util.ExternalCarImageListener
import eu.mirivo.client.payments.GooglePayRepository
import eu.mirivo.client.payments.GooglePayRepositoryImpl
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.PaymentsCacheRepository
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository
import eu.mirivo.client.payments.domain.delegate.BillingProfilesDelegate
import eu.mirivo.client.payments.domain.delegate.GooglePayDelegate
import eu.mirivo.client.payments.domain.delegate.GooglePayDelegateImpl
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate
import eu.mirivo.client.ribsshared.intent.IntentRouterImpl
import eu.mirivo.client.screenshot.strategy.FileCreationScreenshotDetectionStrategy
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import eu.mirivo.client.targeting.TargetingLoader
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactory
import eu.mirivo.client.theme.data.ThemePrefRepository
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.data.SenderIdRepository
import eu.mirivo.client.user.data.SessionRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.repo.CloudCrossAppCredentialRepository
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository
import eu.mirivo.client.usertabbarcore.UserTabBarRepository
import eu.mirivo.client.usertabbarcore.UserTabBarRepositoryImpl
import eu.mirivo.client.utils.BatteryUtils
import eu.mirivo.client.utils.BatteryUtilsImpl
import eu.mirivo.client.utils.TelephonyUtils
import eu.mirivo.mqtt.client.factory.HiveMqttClientFactory
import eu.mirivo.mqtt.connector.DefaultMqttConnector
import eu.mirivo.mqtt.controller.MqttController
import eu.mirivo.mqtt.repository.DefaultMqttRepository
import eu.mirivo.rhsafety.core.data.repo.ShareEtaRepository
import eu.mirivo.rhsafety.core.data.repo.TripAudioRecordingRepository
import eu.mirivo.ridehailing.core.data.network.OrderApiProvider
import eu.mirivo.ridehailing.core.data.repo.ActiveRideMapElementsComponentsRepository
import eu.mirivo.ridehailing.core.data.repo.OrderErrorRepository
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepositoryImpl
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePickupLocationModelUseCase
import eu.mirivo.searchaddress.core.data.repo.SearchSuggestionsRepository
import eu.mirivo.verification.core.domain.model.WebViewQueryParamsWrapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ee.peldevel.client.core.interactors.auth.UpdateCarsharingOrderOnAuthUseCase
import ee.peldevel.client.core.interactors.auth.UpdateMicromobilityOrderOnAuthUseCase
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCaseImpl
import eu.mirivo.client.core.base.util.LocalStorageMigrationUtil
import eu.mirivo.client.carsharing.domain.interactor.order.UpdateCarsharingOrderOnAuthUseCaseImpl
import eu.mirivo.client.carsharing.domain.repository.CarsharingEntryOrderInfoRepository
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import eu.mirivo.client.micromobility.order.MicromobilityOrderRepository
import eu.mirivo.client.micromobility.order.UpdateMicromobilityOrderOnAuthUseCaseImpl
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.login.data.JwtTokenRepositoryImpl
import eu.mirivo.client.login.data.LoginAuthenticatorImpl
import eu.mirivo.client.login.di.RefreshJwtTokenModule
import eu.mirivo.client.login.data.network.mapper.AccessJwtTokenResponseMapper
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.client.tools.uniqueid.IdGeneratorImpl
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.DimensionMapper
import eu.mirivo.client.backenddrivenuicore.map.FullWidthPictureNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.LottieNodeMapper
import eu.mirivo.client.calendar.CalendarDao
import eu.mirivo.client.carsharing.di.action.BackendActionDependencies
import eu.mirivo.client.carsharing.network.mapper.webview.OpenWebViewModelMapper
import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.data.network.mapper.DynamicModalBackgroundColorMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsDialogNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalSnackbarMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ModalActionMapper
import eu.mirivo.client.core.data.network.mapper.ModalAlignmentMapper
import eu.mirivo.client.core.data.network.mapper.ModalItemNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ModalPostRequestMapper
import eu.mirivo.client.core.di.qualifiers.LegacyStoreMigration
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.di.AndroidUtilsDependencyProvider
import eu.mirivo.client.helper.ClipboardHelper
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.helper.image.LottieImageLoader
import eu.mirivo.client.helper.image.LottieImageLoaderImpl
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.helper.permission.PermissionHelperApi23
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.config.NetworkConfig
import eu.mirivo.client.network.config.ServerResponseConverterFactory
import eu.mirivo.client.network.di.module.OkHttpModule
import eu.mirivo.client.network.exceptions.decorator.ServerErrorProcessorCallFactoryDecorator
import eu.mirivo.client.network.retry.RetryableRequestCallAdapterFactory
import eu.mirivo.client.serialization.FallbackEnumAdapterFactory
import eu.mirivo.client.serialization.HierarchyTypeAdapterFactory
import eu.mirivo.client.serialization.KotlinObjectTypeAdapterFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceFactory
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.TargetingManagerImpl
import eu.mirivo.client.targeting.di.ExperimentsCollector
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactoryImpl
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The app's graph of shared objects ([SingletonDependencyProvider]): what the native core's feature components take
 * in ([CoreDependencyProvider]), the Android-bound helpers ([AndroidUtilsDependencyProvider]) and the app-wide
 * repositories, use cases and platform services, each created once from the project's classes (the classes with a
 * generated Dagger factory through [AppGraph]). The server URL is read from the setting [BACKEND_URL_SETTING] each
 * time an API creator is handed out.
 */
class AppDependencyProvider(
    private val application: Application,
    private val rxSchedulers: RxSchedulers,
    private val foregroundActivityProvider: AppForegroundActivityProvider,
) : SingletonDependencyProvider, BackendActionDependencies {

    /** Reads the models' hierarchies, Kotlin objects and fallback enums as the serialization module marks them. */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(HierarchyTypeAdapterFactory(strictTypeDeserialization = false))
        .registerTypeAdapterFactory(KotlinObjectTypeAdapterFactory())
        .registerTypeAdapterFactory(FallbackEnumAdapterFactory())
        .create()
    /**
     * One bundle of coroutine dispatchers, handed to every component and used for the MQTT
     * connector's scope.
     */
    private val dispatchersBundle = DispatchersBundleImpl()
    /**
     * Each store is opened by name through preferences(), so the user and device stores are
     * separate files.
     */
    private val userPreferences = preferences(USER_PREFERENCES)
    private val devicePreferences = preferences(DEVICE_PREFERENCES)
    /**
     * The same name Android's default shared preferences use for this package, so this opens the
     * store that PreferenceManager's default preferences read.
     */
    private val legacyPreferences = preferences(application.packageName + "_preferences")
    private val permissionHelper = PermissionHelperApi23(application)
    /**
     * Both factories sit on the same user and device stores and the same Gson, so Rx and coroutine
     * code work on one set of files.
     */
    private val rxPreferenceFactory = RxPreferenceFactory(userPreferences, devicePreferences, gson)
    private val coroutinesPreferenceFactory = CoroutinesPreferenceFactory(userPreferences, devicePreferences, gson)
    /**
     * Fixed at construction and returned by coreConfig(); the application id follows the package
     * name, so it needs no change here when the package does.
     */
    private val coreConfig = CoreConfig(
        applicationId = application.packageName,
        buildEnvironment = CoreConfig.BuildEnvironment.PRELIVE,
        distributionChannel = "local",
        distribution = CoreConfig.Distribution.GOOGLE_PLAY,
        brandName = "mirivo",
        mixPanelToken = "",
        smsVerificationAppHash = "",
        hmsAppId = "",
        appsFlyerLink = "",
    )
    /** The network module's client; the JWT token calls go through it unsigned, as they name their own header. */
    private val plainOkHttpClient by lazy { OkHttpModule().provideDefaultOkHttpClient(application) }
    /**
     * Adds the auth header interceptor on top of the plain client; newBuilder keeps the plain
     * client's connection pool and dispatcher, so the two clients share connections. The
     * interceptor gets a lambda rather than the use case, so building this client does not build
     * the use case and its token repository.
     */
    private val okHttpClient by lazy {
        plainOkHttpClient.newBuilder().addInterceptor(AuthHeaderInterceptor { getAuthHeaderUseCase }).build()
    }
    /**
     * Built once, so the backend URL is read at its first use and kept, unlike the API creators.
     * All three URIs of the NetworkConfig get that one URL and the host is parsed from it;
     * toHttpUrl throws IllegalArgumentException if the setting is not an http or https URL. Token
     * calls go over the plain client, so they never pass through the auth interceptor, whose use
     * case itself depends on this repository.
     */
    private val jwtTokenRepository by lazy {
        val url = backendUrl()
        val getJwtTokenApi = RefreshJwtTokenModule().provideRefreshJwtTokenApiClient(
            NetworkConfig(nodeServerUri = url, boltServerUri = url, boltServerHost = url.toHttpUrl().host),
            plainOkHttpClient, ServerResponseConverterFactory(gson),
        )
        JwtTokenRepositoryImpl(coroutinesPreferenceFactory, getJwtTokenApi, authenticator, AccessJwtTokenResponseMapper())
    }
    /**
     * Ties the authenticator, the token repository and targeting together; the OkHttp interceptor
     * and the web view mapper both read this one instance.
     */
    private val getAuthHeaderUseCase by lazy { GetAuthHeaderUseCase(authenticator, jwtTokenRepository, targetingManager) }
    /**
     * The experiment switches keep their state in the device store.
     */
    private val experimentSwitchFactory by lazy { ExperimentSwitchFactoryImpl(devicePreferences, gson) }
    /**
     * The same object is also returned as the TargetingLoader, so loading and reading targeting go
     * through one instance.
     */
    private val targetingManager by lazy { TargetingManagerImpl(ExperimentsCollector(), gson, experimentSwitchFactory) }
    /**
     * flowMapper and dynamicModalParamsMapper need each other: the action mapper below takes
     * flowMapper, and flowMapper takes a lambda for the params mapper. The lambda defers that
     * read; reading dynamicModalParamsMapper directly here would re-enter flowMapper's unfinished
     * lazy initialiser and recurse until the stack overflows.
     */
    private val flowMapper: SequenceFlowMapper by lazy { SequenceFlowMapper({ dynamicModalParamsMapper }) }
    /**
     * One image mapper, action mapper and dimension mapper serve all four network mappers, while
     * ButtonUiTypeMapper and the other small mappers are created anew for each.
     */
    private val dynamicModalParamsMapper by lazy {
        val imageMapper = ImageDataNetworkMapper(ImageSizeNetworkMapper())
        val actionMapper = ModalActionMapper(ModalPostRequestMapper(gson), flowMapper)
        val dimensionMapper = DimensionMapper(application)
        DynamicModalParamsMapper(
            DynamicModalParamsPageNetworkMapper(
                imageMapper, actionMapper, ButtonUiTypeMapper(), DynamicModalSnackbarMapper(), ModalAlignmentMapper(),
                DynamicModalBackgroundColorMapper(),
            ),
            DynamicModalParamsListNetworkMapper(
                imageMapper, actionMapper, ButtonUiTypeMapper(), ModalItemNetworkMapper(actionMapper), DynamicModalSnackbarMapper(),
                ModalAlignmentMapper(), DynamicModalBackgroundColorMapper(),
                FullWidthPictureNodeMapper(ColorMapper(application), ImageNodeMapper(dimensionMapper), LottieNodeMapper(dimensionMapper)),
            ),
            DynamicModalParamsDialogNetworkMapper(imageMapper, actionMapper, ButtonUiTypeMapper(), DynamicModalSnackbarMapper()),
            DynamicModalParamsBottomSheetNetworkMapper(
                imageMapper, actionMapper, ButtonUiTypeMapper(), DynamicModalSnackbarMapper(), ModalAlignmentMapper(),
            ),
        )
    }
    /**
     * Built on first request, as are the Lottie loader, clipboard helper and calendar DAO below.
     */
    private val imageLoader by lazy { GlideImageLoader(application) }
    private val lottieImageLoader by lazy { LottieImageLoaderImpl(application) }
    private val clipboardHelper by lazy { ClipboardHelper(application) }
    private val calendarDao by lazy { CalendarDao() }
    /**
     * Built at the first request for anything analytics owns; AppAnalytics reads this provider's
     * targeting manager, dispatchers, preference factories and legacy store while it is
     * constructed, so those must be ready before this is first read.
     */
    private val analytics by lazy { AppAnalytics(application, this) }
    /**
     * Building the authenticator builds the analytics manager too; the phone UUID kept in the
     * legacy store under KEY_USER_PHONE_UUID is read through the migration util.
     */
    private val authenticator by lazy {
        LoginAuthenticatorImpl(
            IdGeneratorImpl(), coroutinesPreferenceFactory,
            LocalStorageMigrationUtil(analytics.legacyPreferenceFactory, KEY_USER_PHONE_UUID, ""), analytics.analyticsManager,
        )
    }
    /**
     * Building this mapper builds the auth header use case, and with it the token repository and
     * the authenticator.
     */
    private val openWebViewModelMapper by lazy { AppOpenWebViewModelMapper(OpenWebViewMapper(getAuthHeaderUseCase)) }
    /**
     * Sends through the analytics manager, so the first error report builds AppAnalytics if
     * nothing else has.
     */
    private val sendErrorAnalyticsUseCase by lazy { SendErrorAnalyticsUseCaseImpl(analytics.analyticsManager) }
    /** The mobility order state that sign-in fills: one of each for the whole app. */
    private val carsharingEntryOrderInfoRepository by lazy { CarsharingEntryOrderInfoRepository() }
    private val micromobilityOrderRepository by lazy { MicromobilityOrderRepository() }
    /**
     * Both sign-in use cases wrap the same repository instances that the graph map and the public
     * getters hand out, so an order written at sign-in is the one the observers read.
     */
    private val updateCarsharingOrderUseCase by lazy { UpdateCarsharingOrderOnAuthUseCaseImpl(carsharingEntryOrderInfoRepository) }
    private val updateRentalsOrderUseCase by lazy { UpdateMicromobilityOrderOnAuthUseCaseImpl(micromobilityOrderRepository) }

    /** The classes with a generated Dagger factory, built over this provider; the objects held here are shared. */
    private val graph: AppGraph by lazy {
        // Each map value is a lambda, so building the map creates none of the objects. The entries
        // for types this provider or AppAnalytics already holds point at those instances, keeping
        // one copy shared by the graph and the getters. The audio recorder, push token provider,
        // saved-user repository and monitor manager entries create a new object each time their
        // lambda runs. The MonitorManager entry calls monitors(), which reads graph, so that
        // lambda must not run while AppGraph is still being constructed.
        AppGraph(
            this,
            mapOf(
                CarsharingEntryOrderInfoRepository::class.java to { carsharingEntryOrderInfoRepository },
                MicromobilityOrderRepository::class.java to { micromobilityOrderRepository },
                EnvironmentInfo::class.java to { analytics.environmentInfo },
                SessionRepository::class.java to { analytics.sessionRepository },
                UserEventRepository::class.java to { analytics.userEventRepository },
                UserSettingsRepository::class.java to { analytics.userSettingsRepository },
                LocaleRepository::class.java to { analytics.localeRepository },
                LocaleStorage::class.java to { analytics.localeStorage },
                AnalyticsOverlayRepository::class.java to { analytics.analyticsOverlayRepository },
                FirebaseAnalytics::class.java to { analytics.firebaseAnalytics },
                MqttController::class.java to { mqttController },
                DesignHtml::class.java to { designHtml() },
                WorkManager::class.java to { workManager },
                SoundEffectsPool::class.java to { soundEffectsPool },
                ChatActiveStateProvider::class.java to { chatActiveStateProvider },
                SaveAllContactConfigurationsUseCase::class.java to { saveAllContactConfigurationsUseCase },
                RxSharedPreferences::class.java to { userPreferences },
                AudioRecorderApi::class.java to { AudioRecorderImpl(application) },
                PushTokenProvider::class.java to { UnavailablePushTokenProvider() },
                SavedUserRepository::class.java to {
                    // The analytics manager is passed as dagger.Lazy, so the repository gets it
                    // only when it calls get(); the saved user kept in the legacy store under
                    // KEY_SAVED_USER is read through the migration util with User.emptyUser as the
                    // fallback.
                    SavedUserRepository(
                        coroutinesPreferenceFactory, dispatchersBundle, dagger.Lazy { analytics.analyticsManager },
                        LocalStorageMigrationUtil(analytics.legacyPreferenceFactory, KEY_SAVED_USER, User.emptyUser),
                    )
                },
                MonitorManager::class.java to { MonitorManager(monitors()) },
            ),
        )
    }
    /**
     * Resetting the user goes through the same authenticator and token repository that sign-in and
     * the auth header use.
     */
    private val resetUserUseCase by lazy { ResetUserUseCaseImpl(authenticator, jwtTokenRepository) }
    private val recaptchaClientFactory by lazy { RecaptchaClientFactoryImpl(application) }
    /**
     * The isInitialized check is needed because WorkManager.initialize throws
     * IllegalStateException when WorkManager is already initialised. The notification scheduler
     * and the graph map get this same instance.
     */
    private val workManager by lazy {
        // On-demand initialisation, as androidx documents it, where no startup provider has initialised WorkManager.
        if (!WorkManager.isInitialized()) WorkManager.initialize(application, Configuration.Builder().build())
        WorkManager.getInstance(application)
    }
    private val sentryHolder by lazy { SentryAnalyticsHolderImpl() }
    private val reportButtonStateProvider by lazy { ReportButtonStateProviderImpl(coroutinesPreferenceFactory) }
    /**
     * The credential storage is created from the application context at the first request.
     */
    private val crossAppCredentialRepository by lazy { CloudCrossAppCredentialRepository(createCredentialStorage(application)) }
    /**
     * Gets its API creator at first use, so this repository keeps the backend URL as read then; a
     * later change of the setting reaches only creators handed out afterwards. The same holds for
     * the category selection and home data repositories.
     */
    private val homeQuickSuggestionsRepository by lazy { HomeQuickSuggestionsRepositoryImpl(boltApiCreator()) }
    private val soundEffectsPool by lazy { SoundEffectsPool(application) }
    private val pendingDeeplinkRepository by lazy { PendingDeeplinkRepositoryImpl() }
    private val batteryUtils by lazy { BatteryUtilsImpl(application) }
    private val appMarketLinkProvider by lazy { GooglePlayMarketLinkProvider() }
    private val categorySelectionDataRepository by lazy { CategorySelectionDataRepositoryImpl(boltApiCreator(), StickyViewInfoMapper()) }
    private val scheduleNotificationUseCase by lazy { ScheduleNotificationUseCaseImpl(workManager) }
    /**
     * One controller behind the MQTT repository, the connector, the graph map and
     * provideMqttController.
     */
    private val mqttController by lazy { MqttController(HiveMqttClientFactory, analytics.analyticsManager, targetingManager) }
    private val mqttRepository by lazy { DefaultMqttRepository(mqttController, gson) }
    /** No MQTT server is configured for the app (no connection params), so connecting does nothing. */
    private val mqttConnector by lazy {
        // The connector's scope runs on the IO dispatcher with a SupervisorJob, so one failed
        // child coroutine does not cancel the others.
        DefaultMqttConnector(
            mqttController, null, application.packageName, MQTT_TIMEOUT_SECONDS, null, { null },
            CoroutineScope(SupervisorJob() + dispatchersBundle.io),
        )
    }
    private val chatNotificationDeleteListener by lazy { ChatNotificationDeleteListenerImpl(application) }
    private val externalAppInfoProvider by lazy { ExternalAppInfoProviderImpl(application) }
    private val telephonyUtils by lazy { TelephonyUtils.Impl(application) }
    /**
     * Both observe use cases read the same repositories that the sign-in use cases update.
     */
    private val observeHasActiveRentalsOrderUseCase by lazy { ObserveHasActiveRentalsOrderUseCaseImpl(micromobilityOrderRepository) }
    private val observeHasActiveCarsharingOrderUseCase by lazy {
        ObserveHasActiveCarsharingOrderUseCaseImpl(carsharingEntryOrderInfoRepository)
    }
    private val webViewQueryParamsWrapper by lazy { WebViewQueryParamsWrapperImpl(emptyMap()) }
    private val bannerReloadRequiredRepository by lazy { BannerReloadRequiredRepositoryImpl() }
    /**
     * Each graph.get() resolves the type of the constructor parameter at its place, so the two
     * calls fetch different classes.
     */
    private val homeDataRepository by lazy { HomeDataRepositoryImpl(boltApiCreator(), graph.get(), graph.get()) }
    private val networkConnectivityProvider by lazy { NetworkConnectivityProviderImpl(application) }
    private val sendLogsReportDelegate by lazy { SendLogsReportDelegateImpl() }
    private val voipFullscreenCallRouter by lazy { VoipFullscreenCallRouterImpl(application, foregroundActivityProvider) }
    private val chatScreenRouter by lazy { ChatScreenRouterImpl(application) }
    private val phoneToCountryMapper by lazy { PhoneToCountryMapperImpl() }
    private val errorToText by lazy { ErrorToTextImpl(application) }
    /**
     * Picks by the device's API level: Q (29) and up get PostQ, O (26) to 28 get PreQ, older ones
     * PreO. A device on API 28 fails the first test and passes the second, so it gets
     * VibrationHelperPreQ.
     */
    private val vibrationHelper by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> VibrationHelperPostQ(application)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> VibrationHelperPreQ(application)
            else -> VibrationHelperPreO(application)
        }
    }
    /**
     * One holder per config type, VoIP and chat, both kept inside the use case that the graph map
     * and the getter share.
     */
    private val saveAllContactConfigurationsUseCase by lazy {
        SaveAllContactConfigurationsUseCase(ContactConfigHolder<VoipClientConfig>(), ContactConfigHolder<ChatClientConfig>())
    }
    /**
     * One instance, shared through the graph map and chatActiveStateProvider().
     */
    private val chatActiveStateProvider by lazy { ChatActiveStateProvider() }
    /** The parallel-order, verification, auto-login and VoIP state types declare no members: one plain object each. */
    private val parallelOrderStateRepository = object : ParallelOrderStateRepository {}
    private val parallelOrderStatusRepository = object : ParallelOrderStatusRepository {}
    private val verificationResultProvider = object : VerificationResultProvider {}
    private val autoLoginDelegate = object : AutoLoginDelegate {}
    private val voipCallNotificationAcceptedByUserRepository = object : VoipCallNotificationAcceptedByUserRepository {}
    private val voipFullscreenExpansionStateRepository = object : VoipFullscreenExpansionStateRepository {}
    private val voipFullscreenRequestRepository = object : VoipFullscreenRequestRepository {}

    /**
     * The application context, never an activity, so components holding it keep no activity alive.
     */
    override fun context(): Context = application
    override fun permissionHelper(): PermissionHelper = permissionHelper
    /**
     * The qualifier marks the legacy store, opened under the default preferences name, for the
     * components that read old values from it.
     */
    @LegacyStoreMigration
    override fun legacySharedPreferences(): RxSharedPreferences = legacyPreferences
    /**
     * Each call builds a new ApiCreator with the backend URL as it is now and a fresh Retrofit
     * builder.
     */
    override fun apiCreator(): ApiCreator = ApiCreator(backendUrl(), retrofit())

    /**
     * A new builder each call, as the API creators set their base URL on the builder they hold. The call adapters are the
     * network module's: @Retryable calls retried over ServerErrorProcessorCallFactoryDecorator, which turns a server
     * error into the call's failure and reports each call to Firebase Performance. The HTTP client is built at the
     * first call, not when a component takes the builder at start.
     */
    override fun retrofit(): Retrofit.Builder = Retrofit.Builder()
        .callFactory { request -> okHttpClient.newCall(request) }
        .addConverterFactory(ServerResponseConverterFactory(gson))
        .addCallAdapterFactory(RetryableRequestCallAdapterFactory(ServerErrorProcessorCallFactoryDecorator(RxJava2CallAdapterFactory.create())))

    /**
     * As apiCreator, with its own fresh builder and the URL read at this call.
     */
    override fun boltApiCreator(): BoltApiCreator = BoltApiCreator(backendUrl(), retrofit())
    override fun coreConfig(): CoreConfig = coreConfig
    override fun rxSchedulers(): RxSchedulers = rxSchedulers
    override fun dispatchersBundle(): DispatchersBundle = dispatchersBundle
    override fun gson(): Gson = gson
    override fun targetingManager(): TargetingManager = targetingManager
    override fun rxPreferenceFactory(): RxPreferenceFactory = rxPreferenceFactory
    override fun coroutinesPreferenceFactory(): CoroutinesPreferenceFactory = coroutinesPreferenceFactory
    /**
     * The user store, the same object the graph map hands out for RxSharedPreferences.
     */
    override fun rxSharedPreferences(): RxSharedPreferences = userPreferences
    override fun flowMapper(): SequenceFlowMapper = flowMapper
    override fun imageLoader(): ImageLoader = imageLoader
    override fun lottieImageLoader(): LottieImageLoader = lottieImageLoader
    override fun clipboardHelper(): ClipboardHelper = clipboardHelper
    override fun calendarDao(): CalendarDao = calendarDao
    override fun openWebViewModelMapper(): OpenWebViewModelMapper = openWebViewModelMapper

    /** The installation-scoped store (device preferences), which the experiment switches also use. */
    fun devicePreferences(): RxSharedPreferences = devicePreferences
    /**
     * Reading any analytics-owned object builds AppAnalytics on the first call, and the analytics
     * manager then builds the collector, providers and filters.
     */
    override fun analyticsManager(): AnalyticsManager = analytics.analyticsManager
    /**
     * The one authenticator that the token repository, the auth header use case and the reset use
     * case also hold.
     */
    override fun authenticator(): Authenticator = authenticator
    override fun sendErrorAnalyticsUseCase(): SendErrorAnalyticsUseCase = sendErrorAnalyticsUseCase
    override fun jwtTokenRepository(): JwtTokenRepository = jwtTokenRepository
    /**
     * Not overrides: these serve code that holds this class itself rather than its interfaces.
     */
    fun featureProviderDelegate(): GetFeatureProviderDelegate = analytics.featureProviderDelegate
    fun locationRepository(): LocationRepository = analytics.locationRepository
    fun carsharingEntryOrderInfoRepository(): CarsharingEntryOrderInfoRepository = carsharingEntryOrderInfoRepository
    fun micromobilityOrderRepository(): MicromobilityOrderRepository = micromobilityOrderRepository
    override fun updateCarsharingOrderUseCase(): UpdateCarsharingOrderOnAuthUseCase = updateCarsharingOrderUseCase
    override fun updateRentalsOrderUseCase(): UpdateMicromobilityOrderOnAuthUseCase = updateRentalsOrderUseCase

    override fun resetUserUseCase(): ResetUserUseCase = resetUserUseCase
    override fun recaptchaClientFactory(): RecaptchaClientFactory = recaptchaClientFactory
    /**
     * AppWidgetManager.getInstance is called on each request, not held.
     */
    override fun appWidgetManager(): AppWidgetManager = AppWidgetManager.getInstance(application)
    /**
     * graph.get() takes its type from the return type; where the getter returns an interface, the
     * implementation class is named explicitly, as in preOrderTransactionRepository and
     * userTabRepository.
     */
    override fun initPreOrderTransactionUseCase(): InitPreOrderTransactionUseCase = graph.get()
    override fun serviceAvailabilityProvider(): ServiceAvailabilityInfoRepository = graph.get()
    override fun workManager(): WorkManager = workManager
    override fun userSettingsRepository(): UserSettingsRepository = analytics.userSettingsRepository
    override fun sentryHolder(): SentryAnalyticsHolder = sentryHolder
    override fun orderProvider(): OrderRepository = graph.get()
    override fun countryRepository(): CountryRepository = analytics.countryRepository
    override fun pushTokenRepository(): PushTokenRepository = graph.get()
    override fun parallelOrderStateRepository(): ParallelOrderStateRepository = parallelOrderStateRepository
    override fun activeRideMapElementsEnabledRepository(): ActiveRideMapElementsComponentsRepository = graph.get()
    override fun homeScreenContentRepository(): HomeScreenContentRepository = graph.get()
    override fun reportButtonStateProvider(): ReportButtonStateProvider = reportButtonStateProvider
    override fun crossAppCredentialRepository(): CrossAppCredentialRepository = crossAppCredentialRepository
    override fun homeQuickSuggestionsRepository(): HomeQuickSuggestionsRepository = homeQuickSuggestionsRepository
    override fun senderIdRepository(): SenderIdRepository = graph.get()
    override fun orderPollingRepository(): OrderPollingStateRepository = graph.get()
    override fun paymentFlowContextRepository(): PaymentFlowContextRepository = graph.get()
    override fun cleverTapRepository(): CleverTapRepository = analytics.cleverTapRepository
    override fun preOrderTransactionRepository(): PreOrderRepository = graph.get<PreOrderRepositoryImpl>()
    override fun pickupLocationRepository(): ObserveNonEmptyPickupUseCase = graph.get()
    override fun soundEffectsPool(): SoundEffectsPool = soundEffectsPool
    override fun pendingDeeplinkRepository(): PendingDeeplinkRepository = pendingDeeplinkRepository
    override fun batteryUtils(): BatteryUtils = batteryUtils
    override fun pendingExternalLoginRepository(): PendingExternalLoginRepository = graph.get()
    override fun userTabRepository(): UserTabBarRepository = graph.get<UserTabBarRepositoryImpl>()
    override fun parallelOrderStatusRepository(): ParallelOrderStatusRepository = parallelOrderStatusRepository
    /**
     * The listener is the interceptor class itself, fetched from the graph by its concrete type.
     */
    override fun externalCarImageListener(): ExternalCarImageListener = graph.get<ExternalCarImageInterceptor>()
    override fun historyProvider(): HistoryRepository = graph.get()
    override fun appMarketLinkProvider(): AppMarketLinkProvider = appMarketLinkProvider
    override fun initialServicesProvider(): InitialLocationAvailableServicesRepository = graph.get()
    override fun screenshotDetectionStrategy(): ScreenshotDetectionStrategy = graph.get<FileCreationScreenshotDetectionStrategy>()
    override fun getFeatureProviderDelegate(): GetFeatureProviderDelegate = analytics.featureProviderDelegate
    /**
     * The targeting manager itself, typed as its loader interface.
     */
    override fun targetingLoader(): TargetingLoader = targetingManager
    override fun categorySelectionDataRepository(): CategorySelectionDataRepository = categorySelectionDataRepository
    /**
     * The graph builds it through the MonitorManager map entry, which fills it from monitors().
     */
    override fun monitorManager(): MonitorManager = graph.get()
    override fun experimentSwitchFactory(): ExperimentSwitchFactory = experimentSwitchFactory
    override fun preOrderVehiclesRepository(): VehiclesRepository = graph.get()
    override fun companyApiProvider(): OrderApiProvider = graph.get()
    override fun orderErrorRepository(): OrderErrorRepository = graph.get()
    override fun addressSearchOrderRouteRepository(): AddressSearchOrderRouteRepository = graph.get()
    override fun observePickupLocationModelUseCase(): ObserveFallbackLocationModelUseCase = graph.get<ObservePickupLocationModelUseCase>()
    /**
     * Resolved as ServiceAvailabilityInfoRepository, the type serviceAvailabilityProvider also
     * asks the graph for.
     */
    override fun defaultZoomLocationsProvider(): DefaultZoomLocationsProvider = graph.get<ServiceAvailabilityInfoRepository>()
    override fun scheduleNotificationUseCase(): ScheduleNotificationUseCase = scheduleNotificationUseCase
    override fun paymentsInformationRepository(): PaymentInformationRepository = graph.get()
    override fun localeService(): LocaleRepository = analytics.localeRepository
    /**
     * The same tracker answers here as foreground activity provider and, through
     * appForegroundStateProvider, as app foreground state provider.
     */
    override fun foregroundActivityProvider(): ForegroundActivityProvider = foregroundActivityProvider
    override fun mqttRepository(): MqttRepository = mqttRepository
    override fun paymentInformationDelegate(): PaymentInformationDelegate = graph.get()
    override fun verificationResultProvider(): VerificationResultProvider = verificationResultProvider
    override fun chatNotificationDeleteListener(): ChatNotificationDeleteListener = chatNotificationDeleteListener
    override fun mqttConnector(): MqttConnector = mqttConnector
    override fun getSessionIdUseCase(): GetSessionIdUseCase = graph.get<GetSessionIdUseCaseImpl>()
    override fun authPreferenceController(): AuthPreferenceController = graph.get()
    override fun externalAppInfoProvider(): ExternalAppInfoProvider = externalAppInfoProvider
    override fun intentRouter(): IntentRouter = graph.get<IntentRouterImpl>()
    /**
     * The content resolver of the application context, read at each call.
     */
    override fun contentResolver(): ContentResolver = application.contentResolver
    override fun brazeRepository(): BrazeRepository = analytics.brazeRepository
    override fun boltGeocoder(): BoltGeocoder = graph.get()
    override fun telephonyUtils(): TelephonyUtils = telephonyUtils
    override fun observeHasActiveRentalsOrderUseCase(): ObserveHasActiveRentalsOrderUseCase = observeHasActiveRentalsOrderUseCase
    override fun webViewQueryParamsWrapper(): WebViewQueryParamsWrapper = webViewQueryParamsWrapper
    override fun analyticsOverlayRepository(): AnalyticsOverlayRepository = analytics.analyticsOverlayRepository
    /**
     * The controller that mqttRepository and mqttConnector use too.
     */
    override fun provideMqttController(): MqttController = mqttController
    override fun appForegroundStateProvider(): AppForegroundStateProvider = foregroundActivityProvider
    override fun bannerReloadRequiredRepository(): BannerReloadRequiredRepository = bannerReloadRequiredRepository
    override fun shareEtaRepository(): ShareEtaRepository = graph.get()
    override fun autoLoginDelegate(): AutoLoginDelegate = autoLoginDelegate
    override fun viewPortRepository(): ViewPortRepository = graph.get()
    override fun googlePayRepository(): GooglePayRepository = graph.get<GooglePayRepositoryImpl>()
    /**
     * Held lazily here rather than fetched from the graph at each call, so every caller gets the
     * one repository.
     */
    override fun overviewDataRepository(): HomeDataRepository = homeDataRepository
    override fun geoRequestHandler(): GeoRequestHandler = graph.get()
    override fun googlePayDelegate(): GooglePayDelegate = graph.get<GooglePayDelegateImpl>()
    override fun networkConnectivityProvider(): NetworkConnectivityProvider = networkConnectivityProvider
    override fun sendLogsDelegate(): SendLogsReportDelegate = sendLogsReportDelegate
    override fun voipCallNotificationAcceptedByUserRepository(): VoipCallNotificationAcceptedByUserRepository =
        voipCallNotificationAcceptedByUserRepository
    override fun paymentsCache(): PaymentsCacheRepository = graph.get()
    override fun voipFullscreenExpansionStateRepository(): VoipFullscreenExpansionStateRepository = voipFullscreenExpansionStateRepository
    override fun voipCallScreenRouter(): VoipFullscreenCallRouter = voipFullscreenCallRouter
    override fun phoneToCountryMapper(): PhoneToCountryMapper = phoneToCountryMapper
    override fun fetchInitialAppStateUseCase(): FetchInitialAppStateUseCase = graph.get()
    override fun savedUserRepository(): SavedUserRepository = graph.get()
    override fun billingProfilesDelegate(): BillingProfilesDelegate = graph.get()
    override fun themeRepository(): ThemeRepository = graph.get<ThemePrefRepository>()
    override fun environmentInfo(): EnvironmentInfo = analytics.environmentInfo
    /** The analytics module's Firebase Analytics, as the analytics providers use it (no FirebaseApp is started). */
    override fun firebaseAnalytics(): FirebaseAnalytics = analytics.firebaseAnalytics
    override fun localeStorage(): LocaleStorage = analytics.localeStorage
    override fun savedAppStateRepository(): SavedAppStateRepository = graph.get()
    override fun errorToText(): ErrorToText = errorToText
    override fun userEventRepository(): UserEventRepository = analytics.userEventRepository
    override fun voipFullscreenRequestRepository(): VoipFullscreenRequestRepository = voipFullscreenRequestRepository
    override fun chatScreenRouter(): ChatScreenRouter = chatScreenRouter
    override fun locationPermissionProvider(): LocationPermissionProvider = analytics.locationPermissionProvider
    override fun audioRecordingRepository(): TripAudioRecordingRepository = graph.get()
    /** The HTML engine the app's text views read HTML with, built by MainApplication at the start. */
    override fun designHtml(): DesignHtml = DesignHtmlHolder.designHtml
    override fun observeHasActiveCarsharingOrderUseCase(): ObserveHasActiveCarsharingOrderUseCase = observeHasActiveCarsharingOrderUseCase
    /**
     * The same object as locationRepository(), both owned by AppAnalytics.
     */
    override fun locationProvider(): LocationRepository = analytics.locationRepository
    override fun vibrationHelper(): VibrationHelper = vibrationHelper
    override fun saveAllContactConfigurationsUseCase(): SaveAllContactConfigurationsUseCase = saveAllContactConfigurationsUseCase
    override fun chatActiveStateProvider(): ChatActiveStateProvider = chatActiveStateProvider
    override fun searchSuggestionsRepository(): SearchSuggestionsRepository = graph.get()

    /**
     * The monitors of each group, as the screens start them: the app-wide ones (the pickup's country, the ride-hailing
     * session, the session's end with the order) and the order flow's (the pickup restore, the payment information).
     */
    private fun monitors(): Map<MonitorGroup, Set<Monitor>> = mapOf(
        MonitorGroup.APPLICATION to setOf(
            graph.get<PickupCountryChangeMonitor>(), graph.get<RideHailingSessionMonitor>(), graph.get<SessionEndMonitor>(),
        ),
        MonitorGroup.ORDER_FLOW_VIEW to setOf(graph.get<RestorePickupLocationMonitor>(), graph.get<PaymentInformationChangeMonitor>()),
    )

    /**
     * Opens the named store in private mode, so only this app can read it, and wraps it for Rx
     * reads.
     */
    private fun preferences(name: String) =
        RxSharedPreferences.create(application.getSharedPreferences(name, Context.MODE_PRIVATE))

    companion object {
        /** The server's base URL; without it, http://<mirivo.backend.host>:<mirivo.backend.port>/ on this machine. */
        const val BACKEND_URL_SETTING = "mirivo.backend.url"
        // File names of the user and device stores.
        private const val USER_PREFERENCES = "user_preferences"
        private const val DEVICE_PREFERENCES = "device_preferences"
        /** The legacy store kept the phone UUID under the key the authenticator uses now. */
        private const val KEY_USER_PHONE_UUID = "user_auth_uuid"
        /** How long an MQTT connection attempt may take. */
        private const val MQTT_TIMEOUT_SECONDS = 10L
        /** The legacy store kept the signed-in user under the key the saved-user repository uses now. */
        private const val KEY_SAVED_USER = "saved_user"

        fun backendUrl(): String = System.getProperty(BACKEND_URL_SETTING)
            ?: "http://${System.getProperty("mirivo.backend.host", "127.0.0.1")}:${Integer.getInteger("mirivo.backend.port", 8080)}/"
    }
}
