/*
 * Supplies the dependencies an error bottom sheet needs by wrapping an ErrorDelegate and exposing
 * its component through the RibDependencyProvider and BottomSheetErrorBuilder.ParentComponent
 * interfaces. When the wrapper is built, it reads the delegate's component once and keeps it.
 * Every accessor except one then asks that stored provider at call time and returns the answer
 * untouched. The exception is errorRibController, which is fetched from the delegate itself on
 * each call. The class holds no other state, and it adds no caching, checks or conversions, so the
 * lifetime and sharing of each returned object are decided entirely by the delegate's component.
 */
package eu.mirivo.client.ribsshared.error

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ContentResolver
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.WorkManager

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions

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
import ee.peldevel.client.core.services.screenshot.ScreenshotManager
import ee.peldevel.client.core.services.user.UserSettingsRepository

import eu.mirivo.android.deeplink.core.PendingDeeplinkRepository
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.BrazeRepository
import eu.mirivo.client.analytics.CleverTapRepository
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.analytics.services.repo.AnalyticsOverlayRepository
import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.interactor.ResetUserUseCase
import eu.mirivo.client.calendar.CalendarDao
import eu.mirivo.client.commondeps.RibDependencyProvider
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
import eu.mirivo.client.commondeps.ribs.RibActivityController
import eu.mirivo.client.commondeps.ribs.RibDialogController
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.commondeps.ui.DrawerMenuButtonController
import eu.mirivo.client.commondeps.ui.MainScreenDelegate
import eu.mirivo.client.commondeps.ui.MapOverlayController
import eu.mirivo.client.commondeps.ui.ShowDialogDelegate
import eu.mirivo.client.commondeps.ui.SplashScreenDelegate
import eu.mirivo.client.commondeps.ui.SplashScreenWindowController
import eu.mirivo.client.commondeps.ui.TopNotificationManager
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate
import eu.mirivo.client.commondeps.ui.mapper.ButtonUiModelMapper
import eu.mirivo.client.commondeps.ui.mapper.PaymentInformationUiMapper
import eu.mirivo.client.commondeps.ui.navigation.AddressPickerScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.ChatScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.RideDetailsScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.StaticModalScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.VoipFullscreenCallRouter
import eu.mirivo.client.commondeps.ui.navigation.WebViewScreenRouter
import eu.mirivo.client.commondeps.ui.networkstatus.NetworkStatusMessagesSwitcher
import eu.mirivo.client.commondeps.ui.pin.ChangePickupPinDelegate
import eu.mirivo.client.commondeps.ui.pin.PinDelegate
import eu.mirivo.client.commondeps.ui.progress.ProgressDelegate
import eu.mirivo.client.commondeps.utils.ChatNotificationDeleteListener
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.commondeps.utils.KeyboardController
import eu.mirivo.client.commondeps.utils.MapStateProvider
import eu.mirivo.client.commondeps.utils.autologin.AutoLoginDelegate
import eu.mirivo.client.commondeps.utils.verification.RecaptchaClientFactory
import eu.mirivo.client.commondeps.utils.verification.VerificationResultProvider
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveAllContactConfigurationsUseCase
import eu.mirivo.client.core.base.monitor.MonitorManager
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.data.constants.EnvironmentInfo
import eu.mirivo.client.core.di.qualifiers.LegacyStoreMigration
import eu.mirivo.client.core.domain.interactor.identity.GetSessionIdUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveCarsharingOrderUseCase
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveRentalsOrderUseCase
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.core.domain.repo.ThemeRepository
import eu.mirivo.client.core.home.data.BannerReloadRequiredRepository
import eu.mirivo.client.core.home.data.HomeDataRepository
import eu.mirivo.client.core.home.data.HomeQuickSuggestionsRepository
import eu.mirivo.client.core.home.data.repo.HomeScreenContentRepository
import eu.mirivo.client.core.market.domain.AppMarketLinkProvider
import eu.mirivo.client.core.pushnotification.data.PushTokenRepository
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.design.common.html.DesignHtml
import eu.mirivo.client.design.common.html.DesignHtmlParser
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.helper.ClipboardHelper
import eu.mirivo.client.helper.SentryAnalyticsHolder
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.helper.image.LottieImageLoader
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.helper.sound.SoundEffectsPool
import eu.mirivo.client.helper.vibration.VibrationHelper
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.locale.core.data.source.LocaleStorage
import eu.mirivo.client.locationcore.domain.interactor.DefaultZoomLocationsProvider
import eu.mirivo.client.locationcore.domain.interactor.ObserveFallbackLocationModelUseCase
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.EnableLocationInAppHelper
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.login.data.AuthPreferenceController
import eu.mirivo.client.login.data.PendingExternalLoginRepository
import eu.mirivo.client.micromobility.networkutils.networkutils.ViewPortRepository
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.util.ExternalCarImageListener
import eu.mirivo.client.paymentcardscanner.domain.PaymentCardOcrDelegate
import eu.mirivo.client.payments.GooglePayRepository
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.PaymentsCacheRepository
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository
import eu.mirivo.client.payments.domain.delegate.BillingProfilesDelegate
import eu.mirivo.client.payments.domain.delegate.GooglePayDelegate
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.ribsshared.error.bottomsheet.BottomSheetErrorBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceFactory
import eu.mirivo.client.targeting.TargetingLoader
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactory
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.data.SenderIdRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.client.usertabbarcore.UserTabBarRepository
import eu.mirivo.client.utils.BatteryUtils
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.client.utils.TelephonyUtils
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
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

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import retrofit2.Retrofit

/**
 * C and R only give a type to the wrapped ErrorDelegate, and nothing in the body depends on them,
 * so a delegate of any type arguments can be wrapped. The internal constructor limits creation to
 * code in the same module. Each instance stays bound to the one delegate it was given.
 */
class ErrorDelegateBottomSheetDependency<C : RibDependencyProvider, R : BaseDynamicRouter<*>> internal constructor(
    private val errorDelegate: ErrorDelegate<C, R>,
) : RibDependencyProvider, BottomSheetErrorBuilder.ParentComponent {

    /**
     * This is read in the initializer, so the delegate's component must already be readable when
     * the wrapper is constructed. If the delegate later exposes another component, this instance
     * keeps using the one it saw first. The declared type also requires that component to be a
     * RibDependencyProvider.
     */
    private val dependencyProvider: RibDependencyProvider = errorDelegate.component

    /**
     * This is the only accessor that does not go through dependencyProvider. The controller is
     * requested from the delegate on every call rather than stored, so the sheet gets whatever the
     * delegate returns at that moment.
     */
    override fun errorRibController(): ErrorRibController = errorDelegate.getErrorRibController { errorDelegate.bottomSheet.popIfActive() }

    /**
     * Method names here are fixed by the implemented interfaces, even where they differ from the
     * returned type, as with ActiveRideMapElementsComponentsRepository. Renaming one would stop it
     * overriding, and the override modifier would make that a compile error.
     */
    override fun activeRideMapElementsEnabledRepository(): ActiveRideMapElementsComponentsRepository {
        return dependencyProvider.activeRideMapElementsEnabledRepository()
    }

    /**
     * activity, appCompatActivity and fragmentActivity are three separate requests to the parent.
     * None of them is cast or derived from another in this class, so whether they return the same
     * object depends on the parent alone.
     */
    override fun activity(): Activity {
        return dependencyProvider.activity()
    }

    /**
     * Routers such as this one are handed over exactly as the parent provides them. Navigation
     * started from the error sheet therefore uses the parent's router objects, not new ones
     * created for the sheet.
     */
    override fun addressPickerScreenRouter(): AddressPickerScreenRouter {
        return dependencyProvider.addressPickerScreenRouter()
    }

    /**
     * The interface name says order route repository, and the returned type comes from the address
     * search interactor package. Callers get whatever the parent binds to this method.
     */
    override fun addressSearchOrderRouteRepository(): AddressSearchOrderRouteRepository {
        return dependencyProvider.addressSearchOrderRouteRepository()
    }

    /**
     * analyticsManager, analyticsOverlayRepository, brazeRepository, cleverTapRepository and
     * firebaseAnalytics are each separate pass-throughs. No analytics object is created or wrapped
     * for the sheet, so events logged through them go to the parent's objects.
     */
    override fun analyticsManager(): AnalyticsManager {
        return dependencyProvider.analyticsManager()
    }

    override fun analyticsOverlayRepository(): AnalyticsOverlayRepository {
        return dependencyProvider.analyticsOverlayRepository()
    }

    /**
     * apiCreator and boltApiCreator return different types and are requested independently.
     * Neither is built from the other here, so changing how one is provided in the parent leaves
     * the other unaffected.
     */
    override fun apiCreator(): ApiCreator {
        return dependencyProvider.apiCreator()
    }

    override fun appCompatActivity(): AppCompatActivity {
        return dependencyProvider.appCompatActivity()
    }

    /**
     * The foreground state is read from the parent's provider. The wrapper keeps no separate
     * record of whether the app is in the foreground.
     */
    override fun appForegroundStateProvider(): AppForegroundStateProvider {
        return dependencyProvider.appForegroundStateProvider()
    }

    override fun appMarketLinkProvider(): AppMarketLinkProvider {
        return dependencyProvider.appMarketLinkProvider()
    }

    /**
     * appWidgetManager is an Android framework service. It is not looked up from a Context here,
     * so the parent is the only source of this instance.
     */
    override fun appWidgetManager(): AppWidgetManager {
        return dependencyProvider.appWidgetManager()
    }

    /**
     * The name says audio recording, and the type is TripAudioRecordingRepository. The mismatch is
     * part of the interface contract and cannot be changed in this class alone.
     */
    override fun audioRecordingRepository(): TripAudioRecordingRepository {
        return dependencyProvider.audioRecordingRepository()
    }

    /**
     * authPreferenceController, authenticator, autoLoginDelegate and jwtTokenRepository all come
     * straight from the parent. The wrapper adds no gate or session check in front of them.
     */
    override fun authPreferenceController(): AuthPreferenceController {
        return dependencyProvider.authPreferenceController()
    }

    override fun authenticator(): Authenticator {
        return dependencyProvider.authenticator()
    }

    override fun autoLoginDelegate(): AutoLoginDelegate {
        return dependencyProvider.autoLoginDelegate()
    }

    /**
     * The banner reload flag repository is the parent's own. A reload requested from inside the
     * sheet therefore goes to the same object the parent was given.
     */
    override fun bannerReloadRequiredRepository(): BannerReloadRequiredRepository {
        return dependencyProvider.bannerReloadRequiredRepository()
    }

    override fun batteryUtils(): BatteryUtils {
        return dependencyProvider.batteryUtils()
    }

    /**
     * billingProfilesDelegate, googlePayDelegate and paymentInformationDelegate are returned as
     * separate objects. None is assembled from the payment repositories further down.
     */
    override fun billingProfilesDelegate(): BillingProfilesDelegate {
        return dependencyProvider.billingProfilesDelegate()
    }

    override fun boltApiCreator(): BoltApiCreator {
        return dependencyProvider.boltApiCreator()
    }

    /**
     * The geocoder and geoRequestHandler are requested separately. This class does not link one to
     * the other.
     */
    override fun boltGeocoder(): BoltGeocoder {
        return dependencyProvider.boltGeocoder()
    }

    override fun brazeRepository(): BrazeRepository {
        return dependencyProvider.brazeRepository()
    }

    /**
     * buttonUiModelMapper and buttonsController have related names but are independent requests.
     * The mapper is not taken from the controller.
     */
    override fun buttonUiModelMapper(): ButtonUiModelMapper {
        return dependencyProvider.buttonUiModelMapper()
    }

    override fun buttonsController(): ButtonsController {
        return dependencyProvider.buttonsController()
    }

    /**
     * calendarDao is passed through with no transaction or thread handling added. Any threading
     * rules for its calls are those of the object the parent returns.
     */
    override fun calendarDao(): CalendarDao {
        return dependencyProvider.calendarDao()
    }

    override fun categorySelectionDataRepository(): CategorySelectionDataRepository {
        return dependencyProvider.categorySelectionDataRepository()
    }

    /**
     * The name changePickup returns a ChangePickupPinDelegate. It is distinct from the PinDelegate
     * returned by pinDelegate, and each comes from its own parent method.
     */
    override fun changePickup(): ChangePickupPinDelegate {
        return dependencyProvider.changePickup()
    }

    /**
     * chatActiveStateProvider, chatNotificationDeleteListener and chatScreenRouter are three
     * independent lookups. The wrapper does not combine chat state with navigation.
     */
    override fun chatActiveStateProvider(): ChatActiveStateProvider {
        return dependencyProvider.chatActiveStateProvider()
    }

    override fun chatNotificationDeleteListener(): ChatNotificationDeleteListener {
        return dependencyProvider.chatNotificationDeleteListener()
    }

    override fun chatScreenRouter(): ChatScreenRouter {
        return dependencyProvider.chatScreenRouter()
    }

    override fun cleverTapRepository(): CleverTapRepository {
        return dependencyProvider.cleverTapRepository()
    }

    /**
     * The clipboard helper is passed through. Whatever it does with copied text happens in the
     * parent's object, not in this wrapper.
     */
    override fun clipboardHelper(): ClipboardHelper {
        return dependencyProvider.clipboardHelper()
    }

    /**
     * coActivityEvents and rxActivityEvents are both activity event sources of different types.
     * Each is fetched from its own parent method, and this class keeps no subscription to either.
     */
    override fun coActivityEvents(): CoActivityEvents {
        return dependencyProvider.coActivityEvents()
    }

    /**
     * The name says company, and the returned type is OrderApiProvider. Callers get exactly what
     * the parent's companyApiProvider returns, not something found by type.
     */
    override fun companyApiProvider(): OrderApiProvider {
        return dependencyProvider.companyApiProvider()
    }

    /**
     * contentResolver is not obtained from context here. The two are separate requests, so they
     * match only if the parent makes them match.
     */
    override fun contentResolver(): ContentResolver {
        return dependencyProvider.contentResolver()
    }

    override fun context(): Context {
        return dependencyProvider.context()
    }

    /**
     * coreConfig is handed out as the parent's instance. Configuration read inside the sheet
     * therefore matches what the parent returns for this method.
     */
    override fun coreConfig(): CoreConfig {
        return dependencyProvider.coreConfig()
    }

    /**
     * coroutinesPreferenceFactory and rxPreferenceFactory are two preference factories of
     * different types. Both are forwarded independently, so each keeps whatever storage setup the
     * parent gave it.
     */
    override fun coroutinesPreferenceFactory(): CoroutinesPreferenceFactory {
        return dependencyProvider.coroutinesPreferenceFactory()
    }

    override fun countryRepository(): CountryRepository {
        return dependencyProvider.countryRepository()
    }

    /**
     * Credentials shared between apps stay in the parent's repository. Nothing is stored by the
     * wrapper.
     */
    override fun crossAppCredentialRepository(): CrossAppCredentialRepository {
        return dependencyProvider.crossAppCredentialRepository()
    }

    override fun defaultZoomLocationsProvider(): DefaultZoomLocationsProvider {
        return dependencyProvider.defaultZoomLocationsProvider()
    }

    /**
     * designHtml and designHtmlParser are separate lookups. The parser is not created from the
     * DesignHtml object here.
     */
    override fun designHtml(): DesignHtml {
        return dependencyProvider.designHtml()
    }

    override fun designHtmlParser(): DesignHtmlParser {
        return dependencyProvider.designHtmlParser()
    }

    /**
     * dispatchersBundle and rxSchedulers supply threading for the two async styles. Because both
     * come from the parent, work started from the sheet uses the parent's dispatchers and
     * schedulers.
     */
    override fun dispatchersBundle(): DispatchersBundle {
        return dependencyProvider.dispatchersBundle()
    }

    /**
     * This returns the parent's environmentInfo() result as an EnvironmentInfo. No logic is added
     * in this class.
     */
    override fun environmentInfo(): EnvironmentInfo {
        return dependencyProvider.environmentInfo()
    }

    override fun enableLocationInAppHelper(): EnableLocationInAppHelper {
        return dependencyProvider.enableLocationInAppHelper()
    }

    /**
     * Error messages shown on the sheet come from the parent's ErrorToText object, so the mapping
     * of errors to text is not redefined for the bottom sheet.
     */
    override fun errorToText(): ErrorToText {
        return dependencyProvider.errorToText()
    }

    /**
     * experimentSwitchFactory, targetingLoader and targetingManager are each passed through on
     * their own. Experiment decisions made in the sheet come from the same objects the parent
     * returns.
     */
    override fun experimentSwitchFactory(): ExperimentSwitchFactory {
        return dependencyProvider.experimentSwitchFactory()
    }

    override fun externalAppInfoProvider(): ExternalAppInfoProvider {
        return dependencyProvider.externalAppInfoProvider()
    }

    override fun externalCarImageListener(): ExternalCarImageListener {
        return dependencyProvider.externalCarImageListener()
    }

    override fun fetchInitialAppStateUseCase(): FetchInitialAppStateUseCase {
        return dependencyProvider.fetchInitialAppStateUseCase()
    }

    override fun firebaseAnalytics(): FirebaseAnalytics {
        return dependencyProvider.firebaseAnalytics()
    }

    /**
     * The name says fits insets, and the type is WindowInsetsViewDelegate. The interface fixes the
     * name, so only the parent determines the object behind it.
     */
    override fun fitsInsetsViewDelegate(): WindowInsetsViewDelegate {
        return dependencyProvider.fitsInsetsViewDelegate()
    }

    /**
     * flowMapper returns a SequenceFlowMapper. The shorter name is set by the interface.
     */
    override fun flowMapper(): SequenceFlowMapper {
        return dependencyProvider.flowMapper()
    }

    override fun foregroundActivityProvider(): ForegroundActivityProvider {
        return dependencyProvider.foregroundActivityProvider()
    }

    override fun fragmentActivity(): FragmentActivity {
        return dependencyProvider.fragmentActivity()
    }

    /**
     * The FragmentManager is requested directly rather than read from fragmentActivity. It is
     * whichever manager the parent chooses to expose.
     */
    override fun fragmentManager(): FragmentManager {
        return dependencyProvider.fragmentManager()
    }

    /**
     * fullscreenContainer, fullscreenVoipContainer and rootContainer all return ViewGroup and
     * differ only by name. Swapping one for another would still compile, so views must be added to
     * the container whose name matches the intent.
     */
    override fun fullscreenContainer(): ViewGroup {
        return dependencyProvider.fullscreenContainer()
    }

    override fun fullscreenVoipContainer(): ViewGroup {
        return dependencyProvider.fullscreenVoipContainer()
    }

    override fun geoRequestHandler(): GeoRequestHandler {
        return dependencyProvider.geoRequestHandler()
    }

    /**
     * getFeatureProviderDelegate is a provider method whose name starts with get. It is still a
     * plain pass-through and does not fetch anything itself.
     */
    override fun getFeatureProviderDelegate(): GetFeatureProviderDelegate {
        return dependencyProvider.getFeatureProviderDelegate()
    }

    override fun getSessionIdUseCase(): GetSessionIdUseCase {
        return dependencyProvider.getSessionIdUseCase()
    }

    override fun googlePayDelegate(): GooglePayDelegate {
        return dependencyProvider.googlePayDelegate()
    }

    override fun googlePayRepository(): GooglePayRepository {
        return dependencyProvider.googlePayRepository()
    }

    /**
     * The Gson instance is the parent's, so any adapters or settings it was built with also apply
     * to JSON handled from the sheet.
     */
    override fun gson(): Gson {
        return dependencyProvider.gson()
    }

    /**
     * historyProvider returns a HistoryRepository, one of several places where the interface name
     * and the type disagree.
     */
    override fun historyProvider(): HistoryRepository {
        return dependencyProvider.historyProvider()
    }

    override fun homeQuickSuggestionsRepository(): HomeQuickSuggestionsRepository {
        return dependencyProvider.homeQuickSuggestionsRepository()
    }

    override fun homeScreenContentRepository(): HomeScreenContentRepository {
        return dependencyProvider.homeScreenContentRepository()
    }

    override fun imageLoader(): ImageLoader {
        return dependencyProvider.imageLoader()
    }

    override fun imageUiMapper(): ImageUiMapper {
        return dependencyProvider.imageUiMapper()
    }

    /**
     * The name inAppUpdateChecker returns an InAppUpdateCheckerDelegate. No update check runs when
     * this method is called, because it only returns the object.
     */
    override fun inAppUpdateChecker(): InAppUpdateCheckerDelegate {
        return dependencyProvider.inAppUpdateChecker()
    }

    override fun initPreOrderTransactionUseCase(): InitPreOrderTransactionUseCase {
        return dependencyProvider.initPreOrderTransactionUseCase()
    }

    /**
     * initialServicesProvider returns an InitialLocationAvailableServicesRepository. The interface
     * fixes the name.
     */
    override fun initialServicesProvider(): InitialLocationAvailableServicesRepository {
        return dependencyProvider.initialServicesProvider()
    }

    override fun intentRouter(): IntentRouter {
        return dependencyProvider.intentRouter()
    }

    override fun jwtTokenRepository(): JwtTokenRepository {
        return dependencyProvider.jwtTokenRepository()
    }

    override fun keyboardController(): KeyboardController {
        return dependencyProvider.keyboardController()
    }

    override fun keyboardManager(): KeyboardManager {
        return dependencyProvider.keyboardManager()
    }

    /**
     * The LegacyStoreMigration qualifier from the DI qualifiers package marks this method, which
     * has the same return type as rxSharedPreferences. It has to stay on the override so the two
     * RxSharedPreferences accessors remain distinguishable.
     */
    @LegacyStoreMigration
    override fun legacySharedPreferences(): RxSharedPreferences {
        return dependencyProvider.legacySharedPreferences()
    }

    /**
     * localeService returns a LocaleRepository, and localeStorage is a separate request. The two
     * are not linked in this class.
     */
    override fun localeService(): LocaleRepository {
        return dependencyProvider.localeService()
    }

    override fun localeStorage(): LocaleStorage {
        return dependencyProvider.localeStorage()
    }

    override fun locationPermissionProvider(): LocationPermissionProvider {
        return dependencyProvider.locationPermissionProvider()
    }

    /**
     * locationProvider returns a LocationRepository, and locationPermissionProvider is fetched
     * separately. Reading location here does not check or request permission.
     */
    override fun locationProvider(): LocationRepository {
        return dependencyProvider.locationProvider()
    }

    override fun lottieImageLoader(): LottieImageLoader {
        return dependencyProvider.lottieImageLoader()
    }

    override fun mainScreenDelegate(): MainScreenDelegate {
        return dependencyProvider.mainScreenDelegate()
    }

    override fun mapOverlayController(): MapOverlayController {
        return dependencyProvider.mapOverlayController()
    }

    override fun mapStateProvider(): MapStateProvider {
        return dependencyProvider.mapStateProvider()
    }

    override fun monitorManager(): MonitorManager {
        return dependencyProvider.monitorManager()
    }

    /**
     * mqttConnector, mqttRepository and provideMqttController are three separate MQTT lookups.
     * This class opens no connection and calls none of them except to return them.
     */
    override fun mqttConnector(): MqttConnector {
        return dependencyProvider.mqttConnector()
    }

    override fun mqttRepository(): MqttRepository {
        return dependencyProvider.mqttRepository()
    }

    override fun navigationBarController(): NavigationBarController {
        return dependencyProvider.navigationBarController()
    }

    override fun networkConnectivityProvider(): NetworkConnectivityProvider {
        return dependencyProvider.networkConnectivityProvider()
    }

    override fun networkStatusMessagesSwitcher(): NetworkStatusMessagesSwitcher {
        return dependencyProvider.networkStatusMessagesSwitcher()
    }

    /**
     * observeHasActiveCarsharingOrderUseCase and observeHasActiveRentalsOrderUseCase return use
     * cases, not values. Calling these accessors does not start observing anything.
     */
    override fun observeHasActiveCarsharingOrderUseCase(): ObserveHasActiveCarsharingOrderUseCase {
        return dependencyProvider.observeHasActiveCarsharingOrderUseCase()
    }

    override fun observeHasActiveRentalsOrderUseCase(): ObserveHasActiveRentalsOrderUseCase {
        return dependencyProvider.observeHasActiveRentalsOrderUseCase()
    }

    /**
     * The name says pickup location, and the returned type is ObserveFallbackLocationModelUseCase.
     * Callers get that use case exactly as the parent provides it.
     */
    override fun observePickupLocationModelUseCase(): ObserveFallbackLocationModelUseCase {
        return dependencyProvider.observePickupLocationModelUseCase()
    }

    override fun orderErrorRepository(): OrderErrorRepository {
        return dependencyProvider.orderErrorRepository()
    }

    /**
     * orderPollingRepository returns OrderPollingStateRepository, and orderProvider returns
     * OrderRepository. Neither starts or stops polling when it is called.
     */
    override fun orderPollingRepository(): OrderPollingStateRepository {
        return dependencyProvider.orderPollingRepository()
    }

    override fun orderProvider(): OrderRepository {
        return dependencyProvider.orderProvider()
    }

    /**
     * overviewDataRepository returns the HomeDataRepository. The name differs from the type, as
     * fixed by the interface.
     */
    override fun overviewDataRepository(): HomeDataRepository {
        return dependencyProvider.overviewDataRepository()
    }

    /**
     * parallelOrderStateRepository and parallelOrderStatusRepository are distinct types fetched by
     * separate parent methods. Neither is derived from the other.
     */
    override fun parallelOrderStateRepository(): ParallelOrderStateRepository {
        return dependencyProvider.parallelOrderStateRepository()
    }

    override fun parallelOrderStatusRepository(): ParallelOrderStatusRepository {
        return dependencyProvider.parallelOrderStatusRepository()
    }

    override fun paymentCardOcrDelegate(): PaymentCardOcrDelegate {
        return dependencyProvider.paymentCardOcrDelegate()
    }

    /**
     * paymentFlowContextRepository, paymentsCache and paymentsInformationRepository are
     * independent lookups. The cache is not filled from the information repository here.
     */
    override fun paymentFlowContextRepository(): PaymentFlowContextRepository {
        return dependencyProvider.paymentFlowContextRepository()
    }

    override fun paymentInfoMapper(): PaymentInformationUiMapper {
        return dependencyProvider.paymentInfoMapper()
    }

    override fun paymentInformationDelegate(): PaymentInformationDelegate {
        return dependencyProvider.paymentInformationDelegate()
    }

    override fun paymentsCache(): PaymentsCacheRepository {
        return dependencyProvider.paymentsCache()
    }

    override fun paymentsInformationRepository(): PaymentInformationRepository {
        return dependencyProvider.paymentsInformationRepository()
    }

    /**
     * Pending deeplinks and pending external logins are kept in the parent's repositories. A value
     * stored from the sheet is therefore held in the object the parent returned.
     */
    override fun pendingDeeplinkRepository(): PendingDeeplinkRepository {
        return dependencyProvider.pendingDeeplinkRepository()
    }

    override fun pendingExternalLoginRepository(): PendingExternalLoginRepository {
        return dependencyProvider.pendingExternalLoginRepository()
    }

    override fun permissionHelper(): PermissionHelper {
        return dependencyProvider.permissionHelper()
    }

    override fun phoneToCountryMapper(): PhoneToCountryMapper {
        return dependencyProvider.phoneToCountryMapper()
    }

    /**
     * Despite its name, pickupLocationRepository returns the ObserveNonEmptyPickupUseCase use
     * case. The interface fixes that pairing.
     */
    override fun pickupLocationRepository(): ObserveNonEmptyPickupUseCase {
        return dependencyProvider.pickupLocationRepository()
    }

    override fun pinDelegate(): PinDelegate {
        return dependencyProvider.pinDelegate()
    }

    /**
     * preOrderTransactionRepository returns PreOrderRepository, and preOrderVehiclesRepository
     * returns VehiclesRepository. Both pass through with no extra logic.
     */
    override fun preOrderTransactionRepository(): PreOrderRepository {
        return dependencyProvider.preOrderTransactionRepository()
    }

    override fun preOrderVehiclesRepository(): VehiclesRepository {
        return dependencyProvider.preOrderVehiclesRepository()
    }

    override fun progressDelegate(): ProgressDelegate {
        return dependencyProvider.progressDelegate()
    }

    /**
     * Unlike its neighbours, this method carries a provide prefix. It still only forwards to the
     * parent's method of the same name.
     */
    override fun provideMqttController(): MqttController {
        return dependencyProvider.provideMqttController()
    }

    override fun pushTokenRepository(): PushTokenRepository {
        return dependencyProvider.pushTokenRepository()
    }

    override fun recaptchaClientFactory(): RecaptchaClientFactory {
        return dependencyProvider.recaptchaClientFactory()
    }

    override fun reportButtonStateProvider(): ReportButtonStateProvider {
        return dependencyProvider.reportButtonStateProvider()
    }

    /**
     * permissionHelper, requestPermissionHelper and rxPermissions are three separate permission
     * objects. None is wrapped or built from another here.
     */
    override fun requestPermissionHelper(): RequestPermissionHelper {
        return dependencyProvider.requestPermissionHelper()
    }

    override fun resetUserUseCase(): ResetUserUseCase {
        return dependencyProvider.resetUserUseCase()
    }

    override fun resourcesProvider(): ResourcesProvider {
        return dependencyProvider.resourcesProvider()
    }

    /**
     * This returns a Retrofit.Builder, not a built Retrofit. Callers that call build() get their
     * own Retrofit instance. Whether changes to the builder are seen elsewhere depends on whether
     * the parent hands out a shared builder.
     */
    override fun retrofit(): Retrofit.Builder {
        return dependencyProvider.retrofit()
    }

    /**
     * ribActivityController, ribDialogController and windowController return three different
     * controller types. Each is fetched separately from the parent.
     */
    override fun ribActivityController(): RibActivityController {
        return dependencyProvider.ribActivityController()
    }

    override fun ribDialogController(): RibDialogController {
        return dependencyProvider.ribDialogController()
    }

    override fun rideDetailsScreenRouter(): RideDetailsScreenRouter {
        return dependencyProvider.rideDetailsScreenRouter()
    }

    override fun rootContainer(): ViewGroup {
        return dependencyProvider.rootContainer()
    }

    override fun rxActivityEvents(): RxActivityEvents {
        return dependencyProvider.rxActivityEvents()
    }

    /**
     * rxDrawerMenuController returns a DrawerMenuButtonController. The name is fixed by the
     * interface.
     */
    override fun rxDrawerMenuController(): DrawerMenuButtonController {
        return dependencyProvider.rxDrawerMenuController()
    }

    override fun rxPermissions(): RxPermissions {
        return dependencyProvider.rxPermissions()
    }

    override fun rxPreferenceFactory(): RxPreferenceFactory {
        return dependencyProvider.rxPreferenceFactory()
    }

    override fun rxSchedulers(): RxSchedulers {
        return dependencyProvider.rxSchedulers()
    }

    /**
     * This is the unqualified RxSharedPreferences accessor. It is kept apart from
     * legacySharedPreferences only by that method's qualifier annotation.
     */
    override fun rxSharedPreferences(): RxSharedPreferences {
        return dependencyProvider.rxSharedPreferences()
    }

    /**
     * The contact configuration use case is returned, not run. Saving happens only when a caller
     * invokes it.
     */
    override fun saveAllContactConfigurationsUseCase(): SaveAllContactConfigurationsUseCase {
        return dependencyProvider.saveAllContactConfigurationsUseCase()
    }

    override fun savedAppStateRepository(): SavedAppStateRepository {
        return dependencyProvider.savedAppStateRepository()
    }

    override fun savedUserRepository(): SavedUserRepository {
        return dependencyProvider.savedUserRepository()
    }

    override fun scheduleNotificationUseCase(): ScheduleNotificationUseCase {
        return dependencyProvider.scheduleNotificationUseCase()
    }

    /**
     * screenshotDetectionStrategy and screenshotManager are separate lookups. The strategy is not
     * installed into the manager by this class.
     */
    override fun screenshotDetectionStrategy(): ScreenshotDetectionStrategy {
        return dependencyProvider.screenshotDetectionStrategy()
    }

    override fun screenshotManager(): ScreenshotManager {
        return dependencyProvider.screenshotManager()
    }

    override fun searchSuggestionsRepository(): SearchSuggestionsRepository {
        return dependencyProvider.searchSuggestionsRepository()
    }

    override fun sendErrorAnalyticsUseCase(): SendErrorAnalyticsUseCase {
        return dependencyProvider.sendErrorAnalyticsUseCase()
    }

    /**
     * sendLogsDelegate returns a SendLogsReportDelegate. No report is sent just by calling this
     * method.
     */
    override fun sendLogsDelegate(): SendLogsReportDelegate {
        return dependencyProvider.sendLogsDelegate()
    }

    override fun senderIdRepository(): SenderIdRepository {
        return dependencyProvider.senderIdRepository()
    }

    /**
     * sentryHolder returns a SentryAnalyticsHolder. The object comes from the parent, so the sheet
     * does not set up its own.
     */
    override fun sentryHolder(): SentryAnalyticsHolder {
        return dependencyProvider.sentryHolder()
    }

    /**
     * serviceAvailabilityProvider returns a ServiceAvailabilityInfoRepository. The provider name
     * is fixed by the interface.
     */
    override fun serviceAvailabilityProvider(): ServiceAvailabilityInfoRepository {
        return dependencyProvider.serviceAvailabilityProvider()
    }

    override fun shareEtaRepository(): ShareEtaRepository {
        return dependencyProvider.shareEtaRepository()
    }

    override fun showDialogDelegate(): ShowDialogDelegate {
        return dependencyProvider.showDialogDelegate()
    }

    override fun snackbarHelper(): SnackbarHelper {
        return dependencyProvider.snackbarHelper()
    }

    override fun soundEffectsPool(): SoundEffectsPool {
        return dependencyProvider.soundEffectsPool()
    }

    /**
     * splashScreenDelegate and splashScreenWindowController are distinct types. Each is requested
     * on its own.
     */
    override fun splashScreenDelegate(): SplashScreenDelegate {
        return dependencyProvider.splashScreenDelegate()
    }

    override fun splashScreenWindowController(): SplashScreenWindowController {
        return dependencyProvider.splashScreenWindowController()
    }

    override fun staticModalScreenRouter(): StaticModalScreenRouter {
        return dependencyProvider.staticModalScreenRouter()
    }

    override fun storyScreenRouter(): StoryScreenRouter {
        return dependencyProvider.storyScreenRouter()
    }

    override fun targetingLoader(): TargetingLoader {
        return dependencyProvider.targetingLoader()
    }

    override fun targetingManager(): TargetingManager {
        return dependencyProvider.targetingManager()
    }

    override fun telephonyUtils(): TelephonyUtils {
        return dependencyProvider.telephonyUtils()
    }

    override fun themeRepository(): ThemeRepository {
        return dependencyProvider.themeRepository()
    }

    override fun topNotificationManager(): TopNotificationManager {
        return dependencyProvider.topNotificationManager()
    }

    /**
     * updateCarsharingOrderUseCase and updateRentalsOrderUseCase return use cases run after
     * authentication. The second is typed as UpdateMicromobilityOrderOnAuthUseCase even though it
     * is named for rentals.
     */
    override fun updateCarsharingOrderUseCase(): UpdateCarsharingOrderOnAuthUseCase {
        return dependencyProvider.updateCarsharingOrderUseCase()
    }

    override fun updateRentalsOrderUseCase(): UpdateMicromobilityOrderOnAuthUseCase {
        return dependencyProvider.updateRentalsOrderUseCase()
    }

    override fun userEventRepository(): UserEventRepository {
        return dependencyProvider.userEventRepository()
    }

    override fun userSettingsRepository(): UserSettingsRepository {
        return dependencyProvider.userSettingsRepository()
    }

    override fun userTabRepository(): UserTabBarRepository {
        return dependencyProvider.userTabRepository()
    }

    override fun verificationResultProvider(): VerificationResultProvider {
        return dependencyProvider.verificationResultProvider()
    }

    override fun vibrationHelper(): VibrationHelper {
        return dependencyProvider.vibrationHelper()
    }

    override fun viewPortRepository(): ViewPortRepository {
        return dependencyProvider.viewPortRepository()
    }

    /**
     * The four VoIP accessors in this stretch return separate objects. voipCallScreenRouter is
     * typed as VoipFullscreenCallRouter despite its name.
     */
    override fun voipCallNotificationAcceptedByUserRepository(): VoipCallNotificationAcceptedByUserRepository {
        return dependencyProvider.voipCallNotificationAcceptedByUserRepository()
    }

    override fun voipCallScreenRouter(): VoipFullscreenCallRouter {
        return dependencyProvider.voipCallScreenRouter()
    }

    override fun voipFullscreenExpansionStateRepository(): VoipFullscreenExpansionStateRepository {
        return dependencyProvider.voipFullscreenExpansionStateRepository()
    }

    override fun voipFullscreenRequestRepository(): VoipFullscreenRequestRepository {
        return dependencyProvider.voipFullscreenRequestRepository()
    }

    /**
     * webViewQueryParamsWrapper and webViewScreenRouter are independent lookups. The router is not
     * given the wrapper here.
     */
    override fun webViewQueryParamsWrapper(): WebViewQueryParamsWrapper {
        return dependencyProvider.webViewQueryParamsWrapper()
    }

    override fun webViewScreenRouter(): WebViewScreenRouter {
        return dependencyProvider.webViewScreenRouter()
    }

    override fun windowController(): RibWindowController {
        return dependencyProvider.windowController()
    }

    /**
     * The class is concrete and must implement every abstract member of both interfaces. A member
     * added to either interface therefore needs another override here, either forwarding to
     * dependencyProvider or, as with errorRibController, to the delegate.
     */
    override fun workManager(): WorkManager {
        return dependencyProvider.workManager()
    }
}
