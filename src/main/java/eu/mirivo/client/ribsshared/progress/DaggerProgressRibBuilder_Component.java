/*
 * Assembles the objects behind the progress screen. A Builder collects a view, arguments and a
 * parent component, then build() passes them to ComponentImpl. Its initialize method chains the
 * providers in one direction: view to presenter, presenter and args to interactor, then the
 * component itself, the view, the interactor and the args to the router. Presenter, interactor and
 * router are each wrapped in DoubleCheck, so one component yields exactly one of each however
 * often they are requested. Every other component method forwards to the parent component and
 * rejects a null result, so those objects belong to the parent, not to this component. All three
 * builder inputs must be set before build(), or it throws.
 */
package eu.mirivo.client.ribsshared.progress;

import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;

import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ee.peldevel.client.core.interactors.auth.UpdateCarsharingOrderOnAuthUseCase;
import ee.peldevel.client.core.interactors.auth.UpdateMicromobilityOrderOnAuthUseCase;
import ee.peldevel.client.core.interactors.notifications.ScheduleNotificationUseCase;
import ee.peldevel.client.core.interactors.order.InitPreOrderTransactionUseCase;
import ee.peldevel.client.core.interactors.user.FetchInitialAppStateUseCase;
import ee.peldevel.client.core.mapper.address.PhoneToCountryMapper;
import ee.peldevel.client.core.providers.CategorySelectionDataRepository;
import ee.peldevel.client.core.providers.HistoryRepository;
import ee.peldevel.client.core.providers.InitialLocationAvailableServicesRepository;
import ee.peldevel.client.core.providers.chat.ChatActiveStateProvider;
import ee.peldevel.client.core.providers.order.OrderPollingStateRepository;
import ee.peldevel.client.core.report.SendLogsReportDelegate;
import ee.peldevel.client.core.services.location.search.BoltGeocoder;
import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler;
import ee.peldevel.client.core.services.user.UserSettingsRepository;

import eu.mirivo.android.deeplink.core.PendingDeeplinkRepository;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.analytics.BrazeRepository;
import eu.mirivo.client.analytics.CleverTapRepository;
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.analytics.services.repo.AnalyticsOverlayRepository;
import eu.mirivo.client.appstate.data.SavedAppStateRepository;
import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;
import eu.mirivo.client.appstate.domain.interactor.ResetUserUseCase;
import eu.mirivo.client.calendar.CalendarDao;
import eu.mirivo.client.commondeps.error.ErrorToText;
import eu.mirivo.client.commondeps.mqtt.MqttConnector;
import eu.mirivo.client.commondeps.mqtt.MqttRepository;
import eu.mirivo.client.commondeps.providers.AppForegroundStateProvider;
import eu.mirivo.client.commondeps.providers.ExternalAppInfoProvider;
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider;
import eu.mirivo.client.commondeps.providers.NetworkConnectivityProvider;
import eu.mirivo.client.commondeps.providers.ReportButtonStateProvider;
import eu.mirivo.client.commondeps.repository.parallelorders.ParallelOrderStateRepository;
import eu.mirivo.client.commondeps.repository.parallelorders.ParallelOrderStatusRepository;
import eu.mirivo.client.commondeps.repository.voip.VoipCallNotificationAcceptedByUserRepository;
import eu.mirivo.client.commondeps.repository.voip.VoipFullscreenExpansionStateRepository;
import eu.mirivo.client.commondeps.repository.voip.VoipFullscreenRequestRepository;
import eu.mirivo.client.commondeps.ui.navigation.ChatScreenRouter;
import eu.mirivo.client.commondeps.ui.navigation.VoipFullscreenCallRouter;
import eu.mirivo.client.commondeps.utils.ChatNotificationDeleteListener;
import eu.mirivo.client.commondeps.utils.autologin.AutoLoginDelegate;
import eu.mirivo.client.commondeps.utils.verification.RecaptchaClientFactory;
import eu.mirivo.client.commondeps.utils.verification.VerificationResultProvider;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveAllContactConfigurationsUseCase;
import eu.mirivo.client.core.base.monitor.MonitorManager;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.core.data.constants.EnvironmentInfo;
import eu.mirivo.client.core.domain.interactor.identity.GetSessionIdUseCase;
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveCarsharingOrderUseCase;
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveRentalsOrderUseCase;
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper;
import eu.mirivo.client.core.domain.repo.ThemeRepository;
import eu.mirivo.client.core.home.data.BannerReloadRequiredRepository;
import eu.mirivo.client.core.home.data.HomeDataRepository;
import eu.mirivo.client.core.home.data.HomeQuickSuggestionsRepository;
import eu.mirivo.client.core.home.data.repo.HomeScreenContentRepository;
import eu.mirivo.client.core.market.domain.AppMarketLinkProvider;
import eu.mirivo.client.core.pushnotification.data.PushTokenRepository;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.helper.ClipboardHelper;
import eu.mirivo.client.helper.SentryAnalyticsHolder;
import eu.mirivo.client.helper.image.ImageLoader;
import eu.mirivo.client.helper.image.LottieImageLoader;
import eu.mirivo.client.helper.sound.SoundEffectsPool;
import eu.mirivo.client.helper.vibration.VibrationHelper;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate;
import eu.mirivo.client.locale.core.data.LocaleRepository;
import eu.mirivo.client.locale.core.data.source.LocaleStorage;
import eu.mirivo.client.locationcore.domain.interactor.DefaultZoomLocationsProvider;
import eu.mirivo.client.locationcore.domain.interactor.ObserveFallbackLocationModelUseCase;
import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.client.login.data.AuthPreferenceController;
import eu.mirivo.client.login.data.PendingExternalLoginRepository;
import eu.mirivo.client.micromobility.networkutils.networkutils.ViewPortRepository;
import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.network.util.ExternalCarImageListener;
import eu.mirivo.client.payments.GooglePayRepository;
import eu.mirivo.client.payments.PaymentInformationRepository;
import eu.mirivo.client.payments.PaymentsCacheRepository;
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository;
import eu.mirivo.client.payments.domain.delegate.BillingProfilesDelegate;
import eu.mirivo.client.payments.domain.delegate.GooglePayDelegate;
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate;
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy;
import eu.mirivo.client.targeting.TargetingLoader;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactory;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.user.data.CountryRepository;
import eu.mirivo.client.user.data.SavedUserRepository;
import eu.mirivo.client.user.data.SenderIdRepository;
import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository;
import eu.mirivo.client.user.util.Authenticator;
import eu.mirivo.client.user.util.JwtTokenRepository;
import eu.mirivo.client.usertabbarcore.UserTabBarRepository;
import eu.mirivo.client.utils.BatteryUtils;
import eu.mirivo.client.utils.TelephonyUtils;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.mqtt.controller.MqttController;
import eu.mirivo.rhsafety.core.data.repo.ShareEtaRepository;
import eu.mirivo.rhsafety.core.data.repo.TripAudioRecordingRepository;
import eu.mirivo.ridehailing.core.data.network.OrderApiProvider;
import eu.mirivo.ridehailing.core.data.repo.ActiveRideMapElementsComponentsRepository;
import eu.mirivo.ridehailing.core.data.repo.OrderErrorRepository;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository;
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase;
import eu.mirivo.searchaddress.core.data.repo.SearchSuggestionsRepository;

import retrofit2.Retrofit;

/**
 * Serves only as a holder for the static builder() entry point; the private constructor below
 * means no instance of this outer class is ever created.
 */
public final class DaggerProgressRibBuilder_Component {
  private DaggerProgressRibBuilder_Component() {
  }

  /**
   * Returns a new Builder on every call. Scoped objects are cached per ComponentImpl, not
   * globally, so two screens built from separate builders never share a presenter, interactor or
   * router.
   */
  public static ProgressRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * One instance exists per build() call. It owns the scoped presenter, interactor and router
   * providers and borrows every other dependency from parentComponent, which it holds for its
   * whole lifetime.
   */
  private static final class ComponentImpl implements ProgressRibBuilder.Component {
    /**
     * Read by every forwarding method below and never reassigned after the constructor;
     * Builder.build() has already ensured it is non-null.
     */
    private final ProgressRibBuilder.ParentComponent parentComponent;

    /**
     * Alias of this, kept as a field so initialize can wrap the component itself in
     * InstanceFactory and offer it as a dependency like any other binding.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Constant provider: every get() returns the exact view passed to the builder, so the
     * presenter and the router are guaranteed to see the same view object.
     */
    private Provider<ProgressRibView> viewProvider;

    /**
     * Memoized by DoubleCheck. The first get() runs the presenter factory and later calls return
     * that cached presenter, so the interactor always works with the presenter this component
     * created.
     */
    private Provider<ProgressRibPresenterImpl> progressRibPresenterImplProvider;

    /**
     * Constant provider around the builder's args. Like the view, it never builds anything and
     * always hands back the same object.
     */
    private Provider<ProgressRibArgs> argsProvider;

    /**
     * Built lazily on the first get() and cached afterwards, so everything in this component that
     * asks for the interactor shares one instance.
     */
    private Provider<ProgressRibInteractor> progressRibInteractorProvider;

    /**
     * Yields this very ComponentImpl rather than a copy, which is how the router factory receives
     * its own component.
     */
    private Provider<ProgressRibBuilder.Component> componentProvider;

    /**
     * Scoped as well. Calling progressRouter() twice on one component returns the same router both
     * times; getting a second router takes a second build(), which also creates a second
     * interactor and presenter.
     */
    private Provider<ProgressRibRouter> routerProvider;

    /**
     * Assigns parentComponent before initialize runs, so the field is in place before any provider
     * exists. The provider chain is wired exactly once here and never rewired afterwards.
     */
    private ComponentImpl(ProgressRibBuilder.ParentComponent parentComponentParam,
        ProgressRibView viewParam, ProgressRibArgs argsParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, argsParam);
    }

    /**
     * Wires providers in dependency order. Each factory captures the provider fields it receives
     * at that moment, so reading a field before its assignment would pass null into that factory.
     * For example, moving the interactor line above the presenter line would hand the interactor
     * factory an unset presenter provider. The suppressed unchecked warning comes from the raw
     * Provider casts on the interactor and router lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProgressRibBuilder.ParentComponent parentComponentParam,
        final ProgressRibView viewParam, final ProgressRibArgs argsParam) {
      // Comes first because the router line, the last consumer, needs it; it serves the component
      // itself.
      this.componentProvider = InstanceFactory.create(componentImpl);
      // Wrapping the view as a provider lets factories depend on it the same way they depend on
      // computed bindings.
      this.viewProvider = InstanceFactory.<ProgressRibView>create(viewParam);
      // DoubleCheck memoizes the presenter factory, guarding with double-checked locking. The
      // result is one presenter per component, built from the view on first request; later
      // requests, even from other threads, return the cached object.
      this.progressRibPresenterImplProvider = DoubleCheck.provider(ProgressRibPresenterImpl_Factory.create(viewProvider));
      // Must be assigned before the interactor line, which is the first to consume it.
      this.argsProvider = InstanceFactory.<ProgressRibArgs>create(argsParam);
      // The cast to raw Provider drops the type argument of the presenter provider, so it can be
      // passed whatever element type the interactor factory declares. That is the unchecked
      // conversion the annotation on initialize silences. Because the memoized presenter provider
      // is captured here, the interactor gets the same presenter instance as the rest of the
      // component.
      this.progressRibInteractorProvider = DoubleCheck.provider(ProgressRibInteractor_Factory.create(((Provider) (Provider<ProgressRibPresenterImpl>) progressRibPresenterImplProvider), argsProvider));
      // The router depends on all four earlier providers, so this line has to stay last. The
      // interactor provider goes through the same raw cast as the presenter above, and DoubleCheck
      // makes the router a single instance for this component.
      this.routerProvider = DoubleCheck.provider(ProgressRibBuilder_Module_Companion_RouterFactory.create(componentProvider, viewProvider, ((Provider) (Provider<ProgressRibInteractor>) progressRibInteractorProvider), argsProvider));
    }

    @Override
    public ProgressRibRouter progressRouter() {
      // The first call runs the router factory, which is when the scoped objects it asks for are
      // created. Every later call returns the cached router without rebuilding anything.
      return routerProvider.get();
    }

    /**
     * Like every method from here to the end of ComponentImpl, this asks the parent on each call
     * and throws NullPointerException if the parent returns null. Nothing is cached in this
     * component, so the parent decides whether repeated calls return the same instance.
     */
    @Override
    public eu.mirivo.client.helper.permission.PermissionHelper permissionHelper(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionHelper());
    }

    @Override
    public com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxSharedPreferences());
    }

    @Override
    public com.f2prateek.rx.preferences2.RxSharedPreferences legacySharedPreferences(
        ) {
      // Has the same return type as rxSharedPreferences but forwards to a different parent method.
      // Swapping the two calls would still compile, yet callers would silently receive what the
      // other parent method supplies.
      return Preconditions.checkNotNullFromComponent(parentComponent.legacySharedPreferences());
    }

    @Override
    public eu.mirivo.client.sharedprefs.RxPreferenceFactory rxPreferenceFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxPreferenceFactory());
    }

    @Override
    public eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory coroutinesPreferenceFactory(
        ) {
      // Sits beside rxPreferenceFactory with its own parent method. Callers pick the flavour only
      // by which method they call, since the two types are unrelated here.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutinesPreferenceFactory());
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
    }

    @Override
    public DispatchersBundle dispatchersBundle() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
    }

    @Override
    public TargetingManager targetingManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
    }

    @Override
    public Context context() {
      // The Context also comes from the parent. Besides parentComponent, this component holds only
      // the builder's view and args, and its own providers.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public ApiCreator apiCreator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiCreator());
    }

    @Override
    public BoltApiCreator boltApiCreator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.boltApiCreator());
    }

    @Override
    public Retrofit.Builder retrofit() {
      // Returns a Retrofit.Builder rather than a built Retrofit. Retrofit.Builder is mutable, so a
      // caller that configures it changes whatever instance the parent handed out; whether that
      // builder is shared is up to the parent.
      return Preconditions.checkNotNullFromComponent(parentComponent.retrofit());
    }

    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gson());
    }

    @Override
    public CoreConfig coreConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
    }

    @Override
    public SequenceFlowMapper flowMapper() {
      // The method name differs from the type it returns. It must match both the Component
      // interface method it overrides and the parent method it calls, so renaming only one side
      // stops compiling. Several forwarders below follow the same rule, for example
      // locationProvider returning LocationRepository, pickupLocationRepository returning
      // ObserveNonEmptyPickupUseCase, and companyApiProvider returning OrderApiProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.flowMapper());
    }

    @Override
    public ImageLoader imageLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.imageLoader());
    }

    @Override
    public LottieImageLoader lottieImageLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lottieImageLoader());
    }

    @Override
    public ClipboardHelper clipboardHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.clipboardHelper());
    }

    @Override
    public CalendarDao calendarDao() {
      return Preconditions.checkNotNullFromComponent(parentComponent.calendarDao());
    }

    @Override
    public AnalyticsOverlayRepository analyticsOverlayRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsOverlayRepository());
    }

    @Override
    public CountryRepository countryRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepository());
    }

    @Override
    public UserSettingsRepository userSettingsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userSettingsRepository());
    }

    @Override
    public ErrorToText errorToText() {
      return Preconditions.checkNotNullFromComponent(parentComponent.errorToText());
    }

    @Override
    public AnalyticsManager analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public CleverTapRepository cleverTapRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cleverTapRepository());
    }

    @Override
    public BrazeRepository brazeRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.brazeRepository());
    }

    @Override
    public SavedUserRepository savedUserRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.savedUserRepository());
    }

    @Override
    public UserEventRepository userEventRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userEventRepository());
    }

    @Override
    public InitialLocationAvailableServicesRepository initialServicesProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.initialServicesProvider());
    }

    @Override
    public ServiceAvailabilityInfoRepository serviceAvailabilityProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.serviceAvailabilityProvider());
    }

    @Override
    public LocationRepository locationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationProvider());
    }

    @Override
    public LocationPermissionProvider locationPermissionProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationPermissionProvider());
    }

    @Override
    public OrderRepository orderProvider() {
      // Returns an OrderRepository on every call, straight from the parent's orderProvider. This
      // component keeps no order state of its own that could diverge from the parent's.
      return Preconditions.checkNotNullFromComponent(parentComponent.orderProvider());
    }

    @Override
    public ActiveRideMapElementsComponentsRepository activeRideMapElementsEnabledRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.activeRideMapElementsEnabledRepository());
    }

    @Override
    public ReportButtonStateProvider reportButtonStateProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.reportButtonStateProvider());
    }

    @Override
    public BoltGeocoder boltGeocoder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.boltGeocoder());
    }

    @Override
    public TelephonyUtils telephonyUtils() {
      return Preconditions.checkNotNullFromComponent(parentComponent.telephonyUtils());
    }

    @Override
    public ObserveNonEmptyPickupUseCase pickupLocationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.pickupLocationRepository());
    }

    @Override
    public PhoneToCountryMapper phoneToCountryMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.phoneToCountryMapper());
    }

    @Override
    public HistoryRepository historyProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.historyProvider());
    }

    @Override
    public LocaleRepository localeService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.localeService());
    }

    @Override
    public LocaleStorage localeStorage() {
      return Preconditions.checkNotNullFromComponent(parentComponent.localeStorage());
    }

    @Override
    public PaymentInformationRepository paymentsInformationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentsInformationRepository());
    }

    @Override
    public PaymentInformationDelegate paymentInformationDelegate(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentInformationDelegate());
    }

    @Override
    public PaymentFlowContextRepository paymentFlowContextRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentFlowContextRepository());
    }

    @Override
    public VibrationHelper vibrationHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vibrationHelper());
    }

    @Override
    public SoundEffectsPool soundEffectsPool() {
      return Preconditions.checkNotNullFromComponent(parentComponent.soundEffectsPool());
    }

    @Override
    public OrderPollingStateRepository orderPollingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderPollingRepository());
    }

    @Override
    public OrderApiProvider companyApiProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.companyApiProvider());
    }

    @Override
    public ShareEtaRepository shareEtaRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.shareEtaRepository());
    }

    @Override
    public SavedAppStateRepository savedAppStateRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.savedAppStateRepository());
    }

    @Override
    public MonitorManager monitorManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.monitorManager());
    }

    @Override
    public InitPreOrderTransactionUseCase initPreOrderTransactionUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.initPreOrderTransactionUseCase());
    }

    @Override
    public AddressSearchOrderRouteRepository addressSearchOrderRouteRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.addressSearchOrderRouteRepository());
    }

    @Override
    public GetSessionIdUseCase getSessionIdUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getSessionIdUseCase());
    }

    @Override
    public PreOrderRepository preOrderTransactionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preOrderTransactionRepository());
    }

    @Override
    public IntentRouter intentRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
    }

    @Override
    public BatteryUtils batteryUtils() {
      return Preconditions.checkNotNullFromComponent(parentComponent.batteryUtils());
    }

    @Override
    public VerificationResultProvider verificationResultProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.verificationResultProvider());
    }

    @Override
    public VoipFullscreenCallRouter voipCallScreenRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.voipCallScreenRouter());
    }

    @Override
    public SaveAllContactConfigurationsUseCase saveAllContactConfigurationsUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.saveAllContactConfigurationsUseCase());
    }

    @Override
    public MqttConnector mqttConnector() {
      // mqttConnector, mqttRepository and provideMqttController each forward to their own parent
      // method. Nothing here ties the three together, so any link between them rests with the
      // parent.
      return Preconditions.checkNotNullFromComponent(parentComponent.mqttConnector());
    }

    @Override
    public AppForegroundStateProvider appForegroundStateProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appForegroundStateProvider());
    }

    @Override
    public AppMarketLinkProvider appMarketLinkProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appMarketLinkProvider());
    }

    @Override
    public ChatScreenRouter chatScreenRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatScreenRouter());
    }

    @Override
    public UpdateMicromobilityOrderOnAuthUseCase updateRentalsOrderUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateRentalsOrderUseCase());
    }

    @Override
    public UpdateCarsharingOrderOnAuthUseCase updateCarsharingOrderUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateCarsharingOrderUseCase());
    }

    @Override
    public Authenticator authenticator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authenticator());
    }

    @Override
    public JwtTokenRepository jwtTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.jwtTokenRepository());
    }

    @Override
    public ForegroundActivityProvider foregroundActivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.foregroundActivityProvider());
    }

    @Override
    public VehiclesRepository preOrderVehiclesRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preOrderVehiclesRepository());
    }

    @Override
    public ParallelOrderStateRepository parallelOrderStateRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.parallelOrderStateRepository());
    }

    @Override
    public ParallelOrderStatusRepository parallelOrderStatusRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.parallelOrderStatusRepository());
    }

    @Override
    public NetworkConnectivityProvider networkConnectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.networkConnectivityProvider());
    }

    @Override
    public AutoLoginDelegate autoLoginDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.autoLoginDelegate());
    }

    @Override
    public SentryAnalyticsHolder sentryHolder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sentryHolder());
    }

    @Override
    public ChatActiveStateProvider chatActiveStateProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatActiveStateProvider());
    }

    @Override
    public ChatNotificationDeleteListener chatNotificationDeleteListener(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatNotificationDeleteListener());
    }

    @Override
    public FetchInitialAppStateUseCase fetchInitialAppStateUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchInitialAppStateUseCase());
    }

    @Override
    public OrderErrorRepository orderErrorRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderErrorRepository());
    }

    @Override
    public PushTokenRepository pushTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.pushTokenRepository());
    }

    @Override
    public SenderIdRepository senderIdRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.senderIdRepository());
    }

    @Override
    public SendLogsReportDelegate sendLogsDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendLogsDelegate());
    }

    @Override
    public DefaultZoomLocationsProvider defaultZoomLocationsProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.defaultZoomLocationsProvider());
    }

    @Override
    public ObserveFallbackLocationModelUseCase observePickupLocationModelUseCase(
        ) {
      // The name says pickup while the returned type is ObserveFallbackLocationModelUseCase.
      // Callers get exactly what the parent's method of this name returns, whatever the name
      // suggests.
      return Preconditions.checkNotNullFromComponent(parentComponent.observePickupLocationModelUseCase());
    }

    @Override
    public ObserveHasActiveRentalsOrderUseCase observeHasActiveRentalsOrderUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.observeHasActiveRentalsOrderUseCase());
    }

    @Override
    public ObserveHasActiveCarsharingOrderUseCase observeHasActiveCarsharingOrderUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.observeHasActiveCarsharingOrderUseCase());
    }

    @Override
    public GeoRequestHandler geoRequestHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRequestHandler());
    }

    @Override
    public PendingDeeplinkRepository pendingDeeplinkRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.pendingDeeplinkRepository());
    }

    @Override
    public HomeDataRepository overviewDataRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.overviewDataRepository());
    }

    @Override
    public HomeScreenContentRepository homeScreenContentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeScreenContentRepository());
    }

    @Override
    public CategorySelectionDataRepository categorySelectionDataRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.categorySelectionDataRepository());
    }

    @Override
    public BannerReloadRequiredRepository bannerReloadRequiredRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.bannerReloadRequiredRepository());
    }

    @Override
    public ExternalAppInfoProvider externalAppInfoProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.externalAppInfoProvider());
    }

    @Override
    public DesignHtml designHtml() {
      return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
    }

    @Override
    public VoipFullscreenRequestRepository voipFullscreenRequestRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.voipFullscreenRequestRepository());
    }

    @Override
    public VoipFullscreenExpansionStateRepository voipFullscreenExpansionStateRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.voipFullscreenExpansionStateRepository());
    }

    @Override
    public VoipCallNotificationAcceptedByUserRepository voipCallNotificationAcceptedByUserRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.voipCallNotificationAcceptedByUserRepository());
    }

    @Override
    public ScheduleNotificationUseCase scheduleNotificationUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleNotificationUseCase());
    }

    @Override
    public EnvironmentInfo environmentInfo() {
      // Forwards to the parent's method of the same name under the same non-null rule as the rest.
      return Preconditions.checkNotNullFromComponent(parentComponent.environmentInfo());
    }

    @Override
    public SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendErrorAnalyticsUseCase());
    }

    @Override
    public RecaptchaClientFactory recaptchaClientFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.recaptchaClientFactory());
    }

    @Override
    public TripAudioRecordingRepository audioRecordingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.audioRecordingRepository());
    }

    @Override
    public GooglePayRepository googlePayRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.googlePayRepository());
    }

    @Override
    public GooglePayDelegate googlePayDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.googlePayDelegate());
    }

    @Override
    public ViewPortRepository viewPortRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewPortRepository());
    }

    @Override
    public ScreenshotDetectionStrategy screenshotDetectionStrategy(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.screenshotDetectionStrategy());
    }

    @Override
    public PaymentsCacheRepository paymentsCache() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentsCache());
    }

    @Override
    public BillingProfilesDelegate billingProfilesDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.billingProfilesDelegate());
    }

    @Override
    public ExperimentSwitchFactory experimentSwitchFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.experimentSwitchFactory());
    }

    @Override
    public ContentResolver contentResolver() {
      // Android framework objects such as this ContentResolver, WorkManager and AppWidgetManager
      // are checked like everything else. A parent that returns null fails here with
      // NullPointerException, at the component boundary, rather than later inside the caller.
      return Preconditions.checkNotNullFromComponent(parentComponent.contentResolver());
    }

    @Override
    public GetFeatureProviderDelegate getFeatureProviderDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getFeatureProviderDelegate());
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalytics());
    }

    @Override
    public TargetingLoader targetingLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.targetingLoader());
    }

    @Override
    public UserTabBarRepository userTabRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userTabRepository());
    }

    @Override
    public ExternalCarImageListener externalCarImageListener() {
      return Preconditions.checkNotNullFromComponent(parentComponent.externalCarImageListener());
    }

    @Override
    public MqttRepository mqttRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mqttRepository());
    }

    @Override
    public MqttController provideMqttController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.provideMqttController());
    }

    @Override
    public HomeQuickSuggestionsRepository homeQuickSuggestionsRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeQuickSuggestionsRepository());
    }

    @Override
    public ResetUserUseCase resetUserUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resetUserUseCase());
    }

    @Override
    public WebViewQueryParamsWrapper webViewQueryParamsWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.webViewQueryParamsWrapper());
    }

    @Override
    public WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public AppWidgetManager appWidgetManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appWidgetManager());
    }

    @Override
    public SearchSuggestionsRepository searchSuggestionsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.searchSuggestionsRepository());
    }

    @Override
    public ThemeRepository themeRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.themeRepository());
    }

    @Override
    public CrossAppCredentialRepository crossAppCredentialRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.crossAppCredentialRepository());
    }

    @Override
    public AuthPreferenceController authPreferenceController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authPreferenceController());
    }

    /**
     * Each forwarder overrides a method of ProgressRibBuilder.Component. Adding a dependency to
     * that interface therefore needs a matching parent method and a forwarder like these before
     * this class implements the interface again.
     */
    @Override
    public PendingExternalLoginRepository pendingExternalLoginRepository(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.pendingExternalLoginRepository());
    }
  }

  /**
   * Collects the three inputs, which are only checked together in build(). Nothing stops build()
   * from being called again: each call makes a new ComponentImpl with its own scoped objects
   * around the same view, args and parent.
   */
  private static final class Builder implements ProgressRibBuilder.Component.Builder {
    /**
     * Null until view() is called; build() refuses to proceed while it is.
     */
    private ProgressRibView view;

    private ProgressRibArgs args;

    private ProgressRibBuilder.ParentComponent parentComponent;

    /**
     * Rejects null at once with NullPointerException, so the error shows up at the call site
     * instead of at build(). Calling it again simply replaces the earlier view, so the last value
     * set wins.
     */
    @Override
    public Builder view(ProgressRibView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(ProgressRibArgs args) {
      // Same rule as view(): null is refused immediately, and a later call overwrites an earlier
      // one.
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(ProgressRibBuilder.ParentComponent parentComponent) {
      // The parent supplies every object the forwarding methods return, so it is held as given,
      // without wrapping, and passed straight to ComponentImpl.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the class that was not set. For example,
     * calling build() after view() and parentComponent() but without args() fails on
     * ProgressRibArgs. The order of the checks only decides which unset input is reported first.
     */
    @Override
    public ProgressRibBuilder.Component build() {
      Preconditions.checkBuilderRequirement(view, ProgressRibView.class);
      Preconditions.checkBuilderRequirement(args, ProgressRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressRibBuilder.ParentComponent.class);
      // The arguments are passed in a different order from the fields: parent first, then view and
      // args, matching ComponentImpl's constructor. All three are already non-null at this point.
      return new ComponentImpl(parentComponent, view, args);
    }
  }
}
