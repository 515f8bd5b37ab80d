/*
 * Declares the widest set of shared objects in this hierarchy. These are parameterless getters for
 * app-wide repositories, use cases, delegates and routers, plus Android platform services such as
 * WorkManager, AppWidgetManager and ContentResolver. The interface holds no state or logic; an
 * implementing class decides how each object is built and whether repeated calls return the same
 * instance. EntryPointActivityDependencyProvider extends it, and so do ActivityDependencyProvider,
 * EntryPointRibDependencyProvider and RibDependencyProvider through that interface. Every member
 * added here must therefore be supplied by all their implementations. Several getter names differ
 * from the types they return.
 */
package eu.mirivo.client.commondeps

import android.appwidget.AppWidgetManager
import android.content.ContentResolver
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import ee.peldevel.client.core.interactors.auth.UpdateCarsharingOrderOnAuthUseCase
import ee.peldevel.client.core.interactors.auth.UpdateMicromobilityOrderOnAuthUseCase
import ee.peldevel.client.core.interactors.notifications.ScheduleNotificationUseCase
import ee.peldevel.client.core.interactors.order.InitPreOrderTransactionUseCase
import ee.peldevel.client.core.interactors.user.FetchInitialAppStateUseCase
import ee.peldevel.client.core.mapper.address.PhoneToCountryMapper
import ee.peldevel.client.core.providers.CategorySelectionDataRepository
import ee.peldevel.client.core.providers.HistoryRepository
import ee.peldevel.client.core.providers.InitialLocationAvailableServicesRepository
import ee.peldevel.client.core.providers.chat.ChatActiveStateProvider
import ee.peldevel.client.core.providers.order.OrderPollingStateRepository
import ee.peldevel.client.core.report.SendLogsReportDelegate
import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler
import ee.peldevel.client.core.services.user.UserSettingsRepository
import eu.mirivo.android.deeplink.core.PendingDeeplinkRepository
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.BrazeRepository
import eu.mirivo.client.analytics.CleverTapRepository
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.analytics.services.repo.AnalyticsOverlayRepository
import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.interactor.ResetUserUseCase
import eu.mirivo.client.commondeps.error.ErrorToText
import eu.mirivo.client.commondeps.mqtt.MqttConnector
import eu.mirivo.client.commondeps.mqtt.MqttRepository
import eu.mirivo.client.commondeps.providers.AppForegroundStateProvider
import eu.mirivo.client.commondeps.providers.ExternalAppInfoProvider
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.commondeps.providers.NetworkConnectivityProvider
import eu.mirivo.client.commondeps.providers.ReportButtonStateProvider
import eu.mirivo.client.commondeps.repository.parallelorders.ParallelOrderStateRepository
import eu.mirivo.client.commondeps.repository.parallelorders.ParallelOrderStatusRepository
import eu.mirivo.client.commondeps.repository.voip.VoipCallNotificationAcceptedByUserRepository
import eu.mirivo.client.commondeps.repository.voip.VoipFullscreenExpansionStateRepository
import eu.mirivo.client.commondeps.repository.voip.VoipFullscreenRequestRepository
import eu.mirivo.client.commondeps.ui.navigation.ChatScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.VoipFullscreenCallRouter
import eu.mirivo.client.commondeps.utils.ChatNotificationDeleteListener
import eu.mirivo.client.commondeps.utils.autologin.AutoLoginDelegate
import eu.mirivo.client.commondeps.utils.verification.RecaptchaClientFactory
import eu.mirivo.client.commondeps.utils.verification.VerificationResultProvider
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveAllContactConfigurationsUseCase
import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.monitor.MonitorManager
import eu.mirivo.client.core.data.constants.EnvironmentInfo
import eu.mirivo.client.core.domain.interactor.identity.GetSessionIdUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveCarsharingOrderUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveRentalsOrderUseCase
import eu.mirivo.client.core.domain.repo.ThemeRepository
import eu.mirivo.client.core.home.data.BannerReloadRequiredRepository
import eu.mirivo.client.core.home.data.HomeDataRepository
import eu.mirivo.client.core.home.data.HomeQuickSuggestionsRepository
import eu.mirivo.client.core.home.data.repo.HomeScreenContentRepository
import eu.mirivo.client.core.market.domain.AppMarketLinkProvider
import eu.mirivo.client.core.pushnotification.data.PushTokenRepository
import eu.mirivo.client.design.common.html.DesignHtml
import eu.mirivo.client.di.AndroidUtilsDependencyProvider
import eu.mirivo.client.helper.SentryAnalyticsHolder
import eu.mirivo.client.helper.sound.SoundEffectsPool
import eu.mirivo.client.helper.vibration.VibrationHelper
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.locale.core.data.source.LocaleStorage
import eu.mirivo.client.locationcore.domain.interactor.DefaultZoomLocationsProvider
import eu.mirivo.client.locationcore.domain.interactor.ObserveFallbackLocationModelUseCase
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.login.data.AuthPreferenceController
import eu.mirivo.client.login.data.PendingExternalLoginRepository
import eu.mirivo.client.micromobility.networkutils.networkutils.ViewPortRepository
import eu.mirivo.client.network.util.ExternalCarImageListener
import eu.mirivo.client.payments.GooglePayRepository
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.PaymentsCacheRepository
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository
import eu.mirivo.client.payments.domain.delegate.BillingProfilesDelegate
import eu.mirivo.client.payments.domain.delegate.GooglePayDelegate
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import eu.mirivo.client.targeting.TargetingLoader
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactory
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.data.SenderIdRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.client.usertabbarcore.UserTabBarRepository
import eu.mirivo.client.utils.BatteryUtils
import eu.mirivo.client.utils.TelephonyUtils
import eu.mirivo.mqtt.controller.MqttController
import eu.mirivo.rhsafety.core.data.repo.ShareEtaRepository
import eu.mirivo.rhsafety.core.data.repo.TripAudioRecordingRepository
import eu.mirivo.ridehailing.core.data.network.OrderApiProvider
import eu.mirivo.ridehailing.core.data.repo.ActiveRideMapElementsComponentsRepository
import eu.mirivo.ridehailing.core.data.repo.OrderErrorRepository
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase
import eu.mirivo.searchaddress.core.data.repo.SearchSuggestionsRepository

/**
 * Each parent interface contributes its own getters. A getter declared in more than one parent
 * must keep one return type across them, or this interface fails to compile.
 */
interface SingletonDependencyProvider : CoreDependencyProvider, AndroidUtilsDependencyProvider {

    fun resetUserUseCase(): ResetUserUseCase

    fun recaptchaClientFactory(): RecaptchaClientFactory

    fun authenticator(): Authenticator

    /**
     * AppWidgetManager is the Android service for updating home-screen widgets. It is obtained
     * from a Context, so the implementation needs one.
     */
    fun appWidgetManager(): AppWidgetManager

    fun initPreOrderTransactionUseCase(): InitPreOrderTransactionUseCase

    /**
     * Named as a provider, but the declared type is ServiceAvailabilityInfoRepository, so trace
     * callers by this method name.
     */
    fun serviceAvailabilityProvider(): ServiceAvailabilityInfoRepository

    /**
     * WorkManager from androidx.work runs deferrable background work that can outlast the current
     * process.
     */
    fun workManager(): WorkManager

    fun userSettingsRepository(): UserSettingsRepository

    fun sentryHolder(): SentryAnalyticsHolder

    /**
     * Callers receive an OrderRepository, even though the getter is named orderProvider.
     */
    fun orderProvider(): OrderRepository

    fun countryRepository(): CountryRepository

    fun pushTokenRepository(): PushTokenRepository

    fun parallelOrderStateRepository(): ParallelOrderStateRepository

    /**
     * The name says Enabled, but the declared type is ActiveRideMapElementsComponentsRepository.
     */
    fun activeRideMapElementsEnabledRepository(): ActiveRideMapElementsComponentsRepository

    fun homeScreenContentRepository(): HomeScreenContentRepository

    fun reportButtonStateProvider(): ReportButtonStateProvider

    fun crossAppCredentialRepository(): CrossAppCredentialRepository

    fun homeQuickSuggestionsRepository(): HomeQuickSuggestionsRepository

    fun senderIdRepository(): SenderIdRepository

    fun orderPollingRepository(): OrderPollingStateRepository

    fun paymentFlowContextRepository(): PaymentFlowContextRepository

    fun cleverTapRepository(): CleverTapRepository

    /**
     * Returns PreOrderRepository. The word Transaction appears only in the method name, as it does
     * in initPreOrderTransactionUseCase above.
     */
    fun preOrderTransactionRepository(): PreOrderRepository

    /**
     * Although named as a repository, this getter returns ObserveNonEmptyPickupUseCase, a use case
     * type, and call sites use it as such.
     */
    fun pickupLocationRepository(): ObserveNonEmptyPickupUseCase

    fun soundEffectsPool(): SoundEffectsPool

    fun pendingDeeplinkRepository(): PendingDeeplinkRepository

    fun batteryUtils(): BatteryUtils

    fun pendingExternalLoginRepository(): PendingExternalLoginRepository

    fun userTabRepository(): UserTabBarRepository

    fun parallelOrderStatusRepository(): ParallelOrderStatusRepository

    fun externalCarImageListener(): ExternalCarImageListener

    /**
     * Named as a provider, the getter returns HistoryRepository; initialServicesProvider() above
     * follows the same pattern.
     */
    fun historyProvider(): HistoryRepository

    fun appMarketLinkProvider(): AppMarketLinkProvider

    fun initialServicesProvider(): InitialLocationAvailableServicesRepository

    /**
     * Screenshot handling is split: this strategy is app-wide, while ScreenshotManager is exposed
     * only by ActivityDependencyProvider.
     */
    fun screenshotDetectionStrategy(): ScreenshotDetectionStrategy

    fun getFeatureProviderDelegate(): GetFeatureProviderDelegate

    /**
     * TargetingLoader is available app-wide here, while TargetingManager comes only from
     * BasicRibDependencyProvider.
     */
    fun targetingLoader(): TargetingLoader

    fun categorySelectionDataRepository(): CategorySelectionDataRepository

    fun monitorManager(): MonitorManager

    fun experimentSwitchFactory(): ExperimentSwitchFactory

    /**
     * Returns VehiclesRepository; the preOrder prefix exists only in the method name.
     */
    fun preOrderVehiclesRepository(): VehiclesRepository

    /**
     * Despite the company prefix in its name, the declared type is OrderApiProvider from the
     * ride-hailing network package.
     */
    fun companyApiProvider(): OrderApiProvider

    fun orderErrorRepository(): OrderErrorRepository

    fun sendErrorAnalyticsUseCase(): SendErrorAnalyticsUseCase

    fun addressSearchOrderRouteRepository(): AddressSearchOrderRouteRepository

    /**
     * Named for a pickup location, but the declared type is ObserveFallbackLocationModelUseCase.
     */
    fun observePickupLocationModelUseCase(): ObserveFallbackLocationModelUseCase

    fun defaultZoomLocationsProvider(): DefaultZoomLocationsProvider

    fun scheduleNotificationUseCase(): ScheduleNotificationUseCase

    fun paymentsInformationRepository(): PaymentInformationRepository

    /**
     * Pairs with updateRentalsOrderUseCase below, whose declared type is
     * UpdateMicromobilityOrderOnAuthUseCase rather than a rentals-named type.
     */
    fun updateCarsharingOrderUseCase(): UpdateCarsharingOrderOnAuthUseCase

    /**
     * Named as a service, the getter returns LocaleRepository; LocaleStorage is a separate type
     * that comes from localeStorage().
     */
    fun localeService(): LocaleRepository

    fun foregroundActivityProvider(): ForegroundActivityProvider

    /**
     * MQTT access is split across three types: MqttRepository here, MqttConnector from
     * mqttConnector() and MqttController from provideMqttController(). The last is the only getter
     * with a provide prefix.
     */
    fun mqttRepository(): MqttRepository

    /**
     * PaymentInformationDelegate is distinct from the PaymentInformationRepository returned by
     * paymentsInformationRepository(), whose name adds an s.
     */
    fun paymentInformationDelegate(): PaymentInformationDelegate

    fun verificationResultProvider(): VerificationResultProvider

    fun jwtTokenRepository(): JwtTokenRepository

    fun chatNotificationDeleteListener(): ChatNotificationDeleteListener

    fun mqttConnector(): MqttConnector

    fun updateRentalsOrderUseCase(): UpdateMicromobilityOrderOnAuthUseCase

    fun getSessionIdUseCase(): GetSessionIdUseCase

    fun authPreferenceController(): AuthPreferenceController

    fun externalAppInfoProvider(): ExternalAppInfoProvider

    fun intentRouter(): IntentRouter

    /**
     * ContentResolver is the Android entry point for reading and writing data through content
     * providers.
     */
    fun contentResolver(): ContentResolver

    fun brazeRepository(): BrazeRepository

    fun boltGeocoder(): BoltGeocoder

    fun telephonyUtils(): TelephonyUtils

    /**
     * This getter and observeHasActiveCarsharingOrderUseCase further down use separate types for
     * the two order kinds.
     */
    fun observeHasActiveRentalsOrderUseCase(): ObserveHasActiveRentalsOrderUseCase

    fun webViewQueryParamsWrapper(): WebViewQueryParamsWrapper

    fun analyticsOverlayRepository(): AnalyticsOverlayRepository

    fun provideMqttController(): MqttController

    fun appForegroundStateProvider(): AppForegroundStateProvider

    fun bannerReloadRequiredRepository(): BannerReloadRequiredRepository

    fun shareEtaRepository(): ShareEtaRepository

    fun autoLoginDelegate(): AutoLoginDelegate

    fun viewPortRepository(): ViewPortRepository

    /**
     * GooglePayRepository and googlePayDelegate() below have separate types, and an implementation
     * must supply both.
     */
    fun googlePayRepository(): GooglePayRepository

    /**
     * The getter name says overview, but the declared type is HomeDataRepository from the home
     * data package.
     */
    fun overviewDataRepository(): HomeDataRepository

    fun geoRequestHandler(): GeoRequestHandler

    fun googlePayDelegate(): GooglePayDelegate

    /**
     * Connectivity state is available app-wide here, while NetworkStatusMessagesSwitcher is
     * offered only by RibDependencyProvider.
     */
    fun networkConnectivityProvider(): NetworkConnectivityProvider

    fun sendLogsDelegate(): SendLogsReportDelegate

    /**
     * Four VoIP members appear here and further down: the accepted-notification, expansion-state
     * and fullscreen-request repositories, plus VoipFullscreenCallRouter from
     * voipCallScreenRouter().
     */
    fun voipCallNotificationAcceptedByUserRepository(): VoipCallNotificationAcceptedByUserRepository

    fun paymentsCache(): PaymentsCacheRepository

    fun voipFullscreenExpansionStateRepository(): VoipFullscreenExpansionStateRepository

    /**
     * The name says CallScreen, while the declared type is VoipFullscreenCallRouter.
     */
    fun voipCallScreenRouter(): VoipFullscreenCallRouter

    fun phoneToCountryMapper(): PhoneToCountryMapper

    fun fetchInitialAppStateUseCase(): FetchInitialAppStateUseCase

    fun savedUserRepository(): SavedUserRepository

    fun billingProfilesDelegate(): BillingProfilesDelegate

    fun themeRepository(): ThemeRepository

    fun environmentInfo(): EnvironmentInfo

    /**
     * FirebaseAnalytics is the Firebase SDK's event-logging client, exposed alongside
     * AnalyticsManager and the Braze and CleverTap repositories.
     */
    fun firebaseAnalytics(): FirebaseAnalytics

    fun localeStorage(): LocaleStorage

    fun savedAppStateRepository(): SavedAppStateRepository

    fun errorToText(): ErrorToText

    fun userEventRepository(): UserEventRepository

    /**
     * Also declared in BasicRibDependencyProvider with the same AnalyticsManager type.
     * RibDependencyProvider inherits both, so changing either return type alone breaks that
     * interface.
     */
    fun analyticsManager(): AnalyticsManager

    fun voipFullscreenRequestRepository(): VoipFullscreenRequestRepository

    /**
     * ChatScreenRouter and VoipFullscreenCallRouter are the only screen routers declared at this
     * level; the others are in ActivityDependencyProvider.
     */
    fun chatScreenRouter(): ChatScreenRouter

    fun locationPermissionProvider(): LocationPermissionProvider

    fun audioRecordingRepository(): TripAudioRecordingRepository

    /**
     * Also declared in BasicRibDependencyProvider. Keep both declarations returning DesignHtml,
     * for the same reason as analyticsManager().
     */
    fun designHtml(): DesignHtml

    fun observeHasActiveCarsharingOrderUseCase(): ObserveHasActiveCarsharingOrderUseCase

    /**
     * Named as a provider, but callers receive LocationRepository; LocationPermissionProvider
     * above is a separate type.
     */
    fun locationProvider(): LocationRepository

    fun vibrationHelper(): VibrationHelper

    fun saveAllContactConfigurationsUseCase(): SaveAllContactConfigurationsUseCase

    fun chatActiveStateProvider(): ChatActiveStateProvider

    /**
     * Getter order carries no meaning, because Kotlin matches implementations by name and
     * signature, so members can be added anywhere.
     */
    fun searchSuggestionsRepository(): SearchSuggestionsRepository
}
