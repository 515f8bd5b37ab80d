/*
 * Builds the dependency graph for the verification flow. A builder collects six required inputs,
 * and the component turns them into a set of linked providers that the verification screens read
 * through the accessor methods. The constructor stores the three inputs that are handed back
 * unchanged, then runs initialize and initialize2, which create every provider in dependency
 * order, each one wired to providers made before it. Most bindings are wrapped in DoubleCheck, so
 * one instance is made on first request and then shared for the life of the component. A few stay
 * unscoped and yield a fresh object only when a cached provider that depends on them is first
 * built. Accessors just call get on the matching provider, so apart from the builder inputs
 * nothing is constructed until it is first asked for.
 */
package eu.mirivo.verification.sdk.di;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RibActivity;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate;
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate;
import eu.mirivo.client.commondeps.utils.KeyboardController;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.core.domain.mapper.ImageUiMapper;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.design.controller.NavigationBarController;
import eu.mirivo.client.design.controller.overlay.implementation.NavigationBarControllerImpl;
import eu.mirivo.client.design.controller.overlay.implementation.NavigationBarControllerImpl_Factory;
import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.helper.permission.PermissionHelperApi23;
import eu.mirivo.client.helper.permission.PermissionHelperApi23_Factory;
import eu.mirivo.client.helper.permission.PermissionHelperCompat_Factory;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.locationcore.domain.interactor.UpdateLocationPermissionStateUseCase;
import eu.mirivo.client.locationcore.domain.interactor.UpdateLocationPermissionStateUseCase_Factory;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.client.locationcore.util.LocationPermissionProviderImpl;
import eu.mirivo.client.locationcore.util.LocationPermissionProviderImpl_Factory;
import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.permission.RequestPermissionHelper;
import eu.mirivo.client.ribsshared.intent.IntentRouterImpl;
import eu.mirivo.client.ribsshared.intent.IntentRouterImpl_Factory;
import eu.mirivo.client.rx.schedulers.ProductionSchedulers_Factory;
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;
import eu.mirivo.client.user.util.Authenticator;
import eu.mirivo.client.user.util.JwtTokenRepository;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.network.VerificationClientType;
import eu.mirivo.verification.core.rib.VerificationFlowRibListener;
import eu.mirivo.verification.sdk.ClientTypeMapper_Factory;
import eu.mirivo.verification.sdk.RequestIntegrityModule;
import eu.mirivo.verification.sdk.RequestIntegrityModule_IntegrityTokenRepositoryFactory;
import eu.mirivo.verification.sdk.VerificationSDKActivity;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager;
import eu.mirivo.verification.sdk.ribdependencies.VerificationAuthenticatorImpl;
import eu.mirivo.verification.sdk.ribdependencies.VerificationAuthenticatorImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.VerificationInAppUpdateCheckerImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.VerificationJwtAuthenticatorImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.VerificationMainScreenRouterImpl;
import eu.mirivo.verification.sdk.ribdependencies.VerificationMainScreenRouterImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.VerificationTargetManagerImpl;
import eu.mirivo.verification.sdk.ribdependencies.VerificationTargetManagerImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.common.KeyboardControllerImpl;
import eu.mirivo.verification.sdk.ribdependencies.common.KeyboardControllerImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.common.RequestPermissionDelegate;
import eu.mirivo.verification.sdk.ribdependencies.common.RequestPermissionDelegate_Factory;
import eu.mirivo.verification.sdk.ribdependencies.common.RequestPermissionHelperImpl;
import eu.mirivo.verification.sdk.ribdependencies.common.RequestPermissionHelperImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.common.ResourcesProviderImpl;
import eu.mirivo.verification.sdk.ribdependencies.common.ResourcesProviderImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.common.RibWindowControllerImpl;
import eu.mirivo.verification.sdk.ribdependencies.common.RibWindowControllerImpl_Factory;
import eu.mirivo.verification.sdk.ribdependencies.common.WindowInsetsViewDelegateImpl;
import eu.mirivo.verification.sdk.ribdependencies.common.WindowInsetsViewDelegateImpl_Factory;

/**
 * The raw Provider casts in the initialize methods, which expose an implementation provider under
 * its interface type, are what need these suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVerificationComponent {
  // Not instantiable; components are made only through builder().
  private DaggerVerificationComponent() {
  }

  // Returns a new builder on each call. Builders share no state, so each build() yields an
  // independent graph with its own cached instances.
  public static VerificationComponent.Builder builder() {
    return new Builder();
  }

  // Holds the inputs until build(). Each setter rejects null at once through checkNotNull, which
  // throws NullPointerException. Calling a setter twice simply replaces the earlier value.
  private static final class Builder implements VerificationComponent.Builder {
    private ActivityProviderModule activityProviderModule;

    private VerificationFlowRibListener withVerificationFlowRibListener;

    private VerificationSDKConfiguration withConfiguration;

    private ViewGroup withView;

    private ScreenshotDetectionStrategy withScreenshotDetectionStrategy;

    private AppCompatActivity withActivity;

    @Override
    public Builder withActivityProvider(ActivityProviderModule activityProviderModule) {
      this.activityProviderModule = Preconditions.checkNotNull(activityProviderModule);
      return this;
    }

    @Override
    public Builder withVerificationFlowRibListener(
        VerificationFlowRibListener verificationFlowRibListener) {
      this.withVerificationFlowRibListener = Preconditions.checkNotNull(verificationFlowRibListener);
      return this;
    }

    @Override
    public Builder withConfiguration(VerificationSDKConfiguration configuration) {
      this.withConfiguration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder withView(ViewGroup view) {
      this.withView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder withScreenshotDetectionStrategy(
        ScreenshotDetectionStrategy screenshotDetectionStrategy) {
      this.withScreenshotDetectionStrategy = Preconditions.checkNotNull(screenshotDetectionStrategy);
      return this;
    }

    @Override
    public Builder withActivity(AppCompatActivity activity) {
      this.withActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VerificationComponent build() {
      // Every input is mandatory. The first unset one makes checkBuilderRequirement throw
      // IllegalStateException naming its class, so a half-filled builder never yields a component.
      Preconditions.checkBuilderRequirement(activityProviderModule, ActivityProviderModule.class);
      Preconditions.checkBuilderRequirement(withVerificationFlowRibListener, VerificationFlowRibListener.class);
      Preconditions.checkBuilderRequirement(withConfiguration, VerificationSDKConfiguration.class);
      Preconditions.checkBuilderRequirement(withView, ViewGroup.class);
      Preconditions.checkBuilderRequirement(withScreenshotDetectionStrategy, ScreenshotDetectionStrategy.class);
      Preconditions.checkBuilderRequirement(withActivity, AppCompatActivity.class);
      // RequestIntegrityModule has no setter and is created here, so each component gets its own
      // module instance. The remaining inputs are passed straight through to the constructor.
      return new VerificationComponentImpl(activityProviderModule, new RequestIntegrityModule(), withVerificationFlowRibListener, withConfiguration, withView, withScreenshotDetectionStrategy, withActivity);
    }
  }

  // Owns all provider fields. They are assigned once during construction and only read afterwards,
  // so the accessors below rely on both initialize methods having finished.
  private static final class VerificationComponentImpl implements VerificationComponent {
    private final RequestIntegrityModule requestIntegrityModule;

    private final VerificationComponentImpl verificationComponentImpl = this;

    /**
     * Providers of the host activity under several types (VerificationSDKActivity, Activity,
     * FragmentActivity, RibActivity). Each is cached on its own, and which object each yields is
     * decided by ActivityProviderModule.
     */
    private Provider<VerificationSDKActivity> verificationSDKActivityProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<RibActivity> ribActivityProvider;

    private Provider<RxPermissions> rxPermissionProvider;

    private Provider<RequestPermissionDelegate> requestPermissionDelegateProvider;

    private Provider<RxSharedPreferences> provideRxPreferencesProvider;

    private Provider<PermissionHelperApi23> permissionHelperApi23Provider;

    private Provider<VerificationAnalyticsManager> analyticsManagerProvider;

    private Provider<AnalyticsManager> internalAnalyticsManagerProvider;

    /**
     * Wraps the configuration passed to the builder. It is assigned inline on the analytics line
     * of initialize, which must therefore stay ahead of every other line that reads it.
     */
    private Provider<VerificationSDKConfiguration> withConfigurationProvider;

    private Provider<TargetingManager> provideTargetManagerProvider;

    private Provider<VerificationTargetManagerImpl> verificationTargetManagerImplProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<KeyboardManager> provideKeyboardManagerProvider;

    private Provider<AppCompatActivity> withActivityProvider;

    private Provider<NavigationBarController> navigationBarControllerProvider;

    private Provider<NavigationBarControllerImpl> navigationBarControllerImplProvider;

    private Provider<RibWindowController> ribWindowControllerProvider;

    private Provider<RibWindowControllerImpl> ribWindowControllerImplProvider;

    private Provider<ResourcesProvider> resourceProvider;

    private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;

    private Provider<DesignHtml> designHtmlProvider;

    private Provider<CoreConfig> provideCoreConfigProvider;

    private Provider<StoryScreenRouter> storyScreenRouterProvider;

    private Provider<VerificationMainScreenRouterImpl> verificationMainScreenRouterImplProvider;

    private Provider<RequestPermissionHelperImpl> requestPermissionHelperImplProvider;

    private Provider<RequestPermissionHelper> requestPermissionHelperProvider;

    private Provider<KeyboardControllerImpl> keyboardControllerImplProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<ImageUiMapper> imageUiMapperProvider;

    private Provider<Authenticator> authenticatorProvider;

    private Provider<VerificationAuthenticatorImpl> verificationAuthenticatorImplProvider;

    private Provider<ApiCreator> apiCreatorProvider;

    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<VerificationClientType> provideVerificationClientTypeProvider;

    private Provider<WindowInsetsViewDelegateImpl> windowInsetsViewDelegateImplProvider;

    private Provider<WindowInsetsViewDelegate> windowInsetsViewDelegateProvider;

    private Provider<LocationPermissionProvider> locationPermissionProvider;

    private Provider<UpdateLocationPermissionStateUseCase> updateLocationPermissionStateUseCaseProvider;

    private Provider<WebViewQueryParamsWrapper> provideWebViewQueryParamsWrapperProvider;

    private Provider<IntentRouterImpl> intentRouterImplProvider;

    private Provider<IntentRouter> intentRouterProvider;

    private Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

    private Provider<Gson> gsonProvider;

    private Provider<InAppUpdateCheckerDelegate> inAppUpdateCheckerProvider;

    private Provider<PermissionHelper> providePermissionHelperProvider;

    private Provider<LocationPermissionProviderImpl> locationPermissionProviderImplProvider;

    /**
     * Kept as plain fields rather than providers because their accessors return them exactly as
     * the builder received them.
     */
    private final ViewGroup withView;

    private final ScreenshotDetectionStrategy withScreenshotDetectionStrategy;

    private final VerificationFlowRibListener withVerificationFlowRibListener;

    private VerificationComponentImpl(ActivityProviderModule activityProviderModuleParam,
        RequestIntegrityModule requestIntegrityModuleParam,
        VerificationFlowRibListener withVerificationFlowRibListenerParam,
        VerificationSDKConfiguration withConfigurationParam, ViewGroup withViewParam,
        ScreenshotDetectionStrategy withScreenshotDetectionStrategyParam,
        AppCompatActivity withActivityParam) {
      this.withView = withViewParam;
      this.requestIntegrityModule = requestIntegrityModuleParam;
      this.withVerificationFlowRibListener = withVerificationFlowRibListenerParam;
      this.withScreenshotDetectionStrategy = withScreenshotDetectionStrategyParam;
      // initialize must run before initialize2, because the second passes providers the first
      // assigns, such as provideActivityProvider, rxSchedulersProvider and
      // navigationBarControllerProvider.
      initialize(activityProviderModuleParam, requestIntegrityModuleParam, withVerificationFlowRibListenerParam, withConfigurationParam, withViewParam, withScreenshotDetectionStrategyParam, withActivityParam);
      initialize2(activityProviderModuleParam, requestIntegrityModuleParam, withVerificationFlowRibListenerParam, withConfigurationParam, withViewParam, withScreenshotDetectionStrategyParam, withActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityProviderModule activityProviderModuleParam,
        final RequestIntegrityModule requestIntegrityModuleParam,
        final VerificationFlowRibListener withVerificationFlowRibListenerParam,
        final VerificationSDKConfiguration withConfigurationParam, final ViewGroup withViewParam,
        final ScreenshotDetectionStrategy withScreenshotDetectionStrategyParam,
        final AppCompatActivity withActivityParam) {
      // Each factory captures the current value of the provider fields it is given, so a field
      // must be assigned before any line that passes it; passing one not yet set would give the
      // factory null. DoubleCheck makes the activity a single cached value.
      this.provideActivityProvider = DoubleCheck.provider(ActivityProviderModule_ProvideActivityFactory.create(activityProviderModuleParam));
      this.ribActivityProvider = DoubleCheck.provider(ActivityProviderModule_RibActivityFactory.create(activityProviderModuleParam));
      // withConfigurationProvider is assigned inside this expression, at its first use. Every
      // later line that derives something from the configuration depends on this ordering.
      this.analyticsManagerProvider = DoubleCheck.provider(VerificationModule_AnalyticsManagerFactory.create(withConfigurationProvider = InstanceFactory.create(withConfigurationParam)));
      // Built from the cached VerificationAnalyticsManager provider, so the AnalyticsManager
      // exposed to callers always rests on that one verification analytics instance.
      this.internalAnalyticsManagerProvider = DoubleCheck.provider(VerificationModule_InternalAnalyticsManagerFactory.create(analyticsManagerProvider));
      // The Impl factory alone would build a new object on each get. Wrapping it on the next line
      // in DoubleCheck, with a raw cast to the interface type, gives one shared TargetingManager.
      // Many later pairs of lines follow this same pattern of an implementation provider followed
      // by a cached interface provider.
      this.verificationTargetManagerImplProvider = VerificationTargetManagerImpl_Factory.create(withConfigurationProvider);
      this.provideTargetManagerProvider = DoubleCheck.provider((Provider) verificationTargetManagerImplProvider);
      // Production schedulers, cached once so every Rx consumer in this graph shares the same
      // RxSchedulers instance.
      this.rxSchedulersProvider = DoubleCheck.provider((Provider) ProductionSchedulers_Factory.create());
      this.dispatchersBundleProvider = DoubleCheck.provider(ActivityProviderModule_DispatchersBundleFactory.create(activityProviderModuleParam));
      this.provideFragmentActivityProvider = DoubleCheck.provider(ActivityProviderModule_ProvideFragmentActivityFactory.create(activityProviderModuleParam));
      // The keyboard manager needs both the fragment activity and the dispatchers bundle, so those
      // two providers are assigned on the lines just above.
      this.provideKeyboardManagerProvider = DoubleCheck.provider(VerificationModule_ProvideKeyboardManagerFactory.create(provideFragmentActivityProvider, dispatchersBundleProvider));
      this.withActivityProvider = InstanceFactory.create(withActivityParam);
      // Unscoped NavigationBarControllerImpl built from the builder's AppCompatActivity and the
      // cached keyboard manager. Only the cached wrapper on the next line is read elsewhere.
      this.navigationBarControllerImplProvider = NavigationBarControllerImpl_Factory.create(withActivityProvider, provideKeyboardManagerProvider);
      this.navigationBarControllerProvider = DoubleCheck.provider((Provider) navigationBarControllerImplProvider);
      // The window controller takes the cached navigation bar controller. The window insets
      // delegate in initialize2 does the same, so both act on one controller instance.
      this.ribWindowControllerImplProvider = RibWindowControllerImpl_Factory.create(provideActivityProvider, navigationBarControllerProvider);
      this.ribWindowControllerProvider = DoubleCheck.provider((Provider) ribWindowControllerImplProvider);
      this.resourcesProviderImplProvider = ResourcesProviderImpl_Factory.create(provideActivityProvider);
      this.resourceProvider = DoubleCheck.provider((Provider) resourcesProviderImplProvider);
      this.designHtmlProvider = DoubleCheck.provider(ActivityProviderModule_DesignHtmlFactory.create(activityProviderModuleParam));
      this.provideCoreConfigProvider = DoubleCheck.provider(VerificationModule_ProvideCoreConfigFactory.create(withConfigurationProvider));
      this.verificationSDKActivityProvider = DoubleCheck.provider(ActivityProviderModule_VerificationSDKActivityFactory.create(activityProviderModuleParam));
      // The story screen router is backed by VerificationMainScreenRouterImpl, built over the
      // VerificationSDKActivity from the activity module.
      this.verificationMainScreenRouterImplProvider = VerificationMainScreenRouterImpl_Factory.create(verificationSDKActivityProvider);
      this.storyScreenRouterProvider = DoubleCheck.provider((Provider) verificationMainScreenRouterImplProvider);
      // RxPermissions is bound to the fragment activity and cached, so every permission request in
      // this component goes through one RxPermissions object.
      this.rxPermissionProvider = DoubleCheck.provider(VerificationModule_RxPermissionFactory.create(provideFragmentActivityProvider));
      // Left unscoped: a new delegate would be made each time its consumer is built. Its only
      // consumer, RequestPermissionHelperImpl, is cached in initialize2, so one delegate exists
      // per component.
      this.requestPermissionDelegateProvider = RequestPermissionDelegate_Factory.create(rxPermissionProvider, rxSchedulersProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ActivityProviderModule activityProviderModuleParam,
        final RequestIntegrityModule requestIntegrityModuleParam,
        final VerificationFlowRibListener withVerificationFlowRibListenerParam,
        final VerificationSDKConfiguration withConfigurationParam, final ViewGroup withViewParam,
        final ScreenshotDetectionStrategy withScreenshotDetectionStrategyParam,
        final AppCompatActivity withActivityParam) {
      // Reads providers assigned in initialize, which is why this method runs second. Preferences
      // are derived from the cached activity.
      this.provideRxPreferencesProvider = DoubleCheck.provider(VerificationModule_ProvideRxPreferencesFactory.create((Provider) provideActivityProvider));
      this.permissionHelperApi23Provider = PermissionHelperApi23_Factory.create((Provider) provideActivityProvider);
      // The module builds the PermissionHelper from a compat helper and the unscoped API 23
      // helper. The result is cached, so those inputs are used only on the first get.
      this.providePermissionHelperProvider = DoubleCheck.provider(VerificationModule_ProvidePermissionHelperFactory.create(PermissionHelperCompat_Factory.create(), permissionHelperApi23Provider));
      // The location permission provider and the use case below share the cached PermissionHelper,
      // and the provider also uses the shared schedulers.
      this.locationPermissionProviderImplProvider = LocationPermissionProviderImpl_Factory.create(providePermissionHelperProvider, rxSchedulersProvider);
      this.locationPermissionProvider = DoubleCheck.provider((Provider) locationPermissionProviderImplProvider);
      // Unscoped use case. It is created once, when the cached request permission helper is first
      // built.
      this.updateLocationPermissionStateUseCaseProvider = UpdateLocationPermissionStateUseCase_Factory.create(locationPermissionProvider, providePermissionHelperProvider);
      // Gathers five earlier providers, all of which must already be assigned. That is why this
      // line comes after the location permission lines and after everything in initialize.
      this.requestPermissionHelperImplProvider = RequestPermissionHelperImpl_Factory.create(provideFragmentActivityProvider, requestPermissionDelegateProvider, provideRxPreferencesProvider, updateLocationPermissionStateUseCaseProvider, (Provider) ribActivityProvider);
      this.requestPermissionHelperProvider = DoubleCheck.provider((Provider) requestPermissionHelperImplProvider);
      this.keyboardControllerImplProvider = KeyboardControllerImpl_Factory.create(provideActivityProvider);
      this.keyboardControllerProvider = DoubleCheck.provider((Provider) keyboardControllerImplProvider);
      // The image mapper takes no inputs and is cached once per component.
      this.imageUiMapperProvider = DoubleCheck.provider(VerificationModule_ImageUiMapperFactory.create());
      // The authenticator and both API creators below are derived only from the builder
      // configuration, each cached once per component.
      this.verificationAuthenticatorImplProvider = VerificationAuthenticatorImpl_Factory.create(withConfigurationProvider);
      this.authenticatorProvider = DoubleCheck.provider((Provider) verificationAuthenticatorImplProvider);
      this.apiCreatorProvider = DoubleCheck.provider(VerificationModule_ApiCreatorFactory.create(withConfigurationProvider));
      this.boltApiCreatorProvider = DoubleCheck.provider(VerificationModule_BoltApiCreatorFactory.create(withConfigurationProvider));
      // The client type is computed once from the configuration through a ClientTypeMapper and
      // reused by every later caller.
      this.provideVerificationClientTypeProvider = DoubleCheck.provider(VerificationModule_ProvideVerificationClientTypeFactory.create(ClientTypeMapper_Factory.create(), withConfigurationProvider));
      // The window insets delegate uses the same cached navigation bar controller as the window
      // controller from initialize.
      this.windowInsetsViewDelegateImplProvider = WindowInsetsViewDelegateImpl_Factory.create(navigationBarControllerProvider);
      this.windowInsetsViewDelegateProvider = DoubleCheck.provider((Provider) windowInsetsViewDelegateImplProvider);
      // The web view query parameters wrapper is also derived from the builder configuration and
      // cached.
      this.provideWebViewQueryParamsWrapperProvider = DoubleCheck.provider(VerificationModule_ProvideWebViewQueryParamsWrapperFactory.create(withConfigurationProvider));
      // SingleCheck memoizes without locking, so concurrent first calls may each build an
      // IntentRouterImpl, while later reads see one value. The DoubleCheck on the next line then
      // holds a single IntentRouter for all callers.
      this.intentRouterImplProvider = SingleCheck.provider(IntentRouterImpl_Factory.create((Provider) provideActivityProvider));
      this.intentRouterProvider = DoubleCheck.provider((Provider) intentRouterImplProvider);
      // The JWT repository, Gson and in-app update checker take no inputs. The raw casts expose
      // the two implementation factories under their interface types.
      this.jwtTokenRepositoryProvider = DoubleCheck.provider((Provider) VerificationJwtAuthenticatorImpl_Factory.create());
      this.gsonProvider = DoubleCheck.provider(VerificationModule_GsonFactory.create());
      this.inAppUpdateCheckerProvider = DoubleCheck.provider((Provider) VerificationInAppUpdateCheckerImpl_Factory.create());
    }

    @Override
    public Context context() {
      // Returns the same cached activity as activity(), exposed as a Context.
      return provideActivityProvider.get();
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      // rxActivityEvents and coActivityEvents both return the one cached RibActivity, seen through
      // different event interfaces.
      return ribActivityProvider.get();
    }

    @Override
    public CoActivityEvents coActivityEvents() {
      return ribActivityProvider.get();
    }

    @Override
    public AnalyticsManager analyticsManager() {
      // Returns the AnalyticsManager wrapper built from the verification analytics manager, not
      // the VerificationAnalyticsManager itself.
      return internalAnalyticsManagerProvider.get();
    }

    @Override
    public TargetingManager targetingManager() {
      // The TargetingManager is the cached VerificationTargetManagerImpl created from the
      // configuration.
      return provideTargetManagerProvider.get();
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return rxSchedulersProvider.get();
    }

    @Override
    public DispatchersBundle dispatchersBundle() {
      return dispatchersBundleProvider.get();
    }

    @Override
    public RibWindowController windowController() {
      // The window controller is created on first call along with anything it needs that is not
      // yet cached, such as the navigation bar controller and keyboard manager.
      return ribWindowControllerProvider.get();
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return resourceProvider.get();
    }

    @Override
    public DesignHtml designHtml() {
      return designHtmlProvider.get();
    }

    @Override
    public CoreConfig coreConfig() {
      return provideCoreConfigProvider.get();
    }

    @Override
    public Activity activity() {
      return provideActivityProvider.get();
    }

    @Override
    public StoryScreenRouter storyScreenRouter() {
      return storyScreenRouterProvider.get();
    }

    @Override
    public RequestPermissionHelper requestPermissionHelper() {
      // The first call builds RequestPermissionHelperImpl and with it the delegate, the
      // preferences and the location permission use case. Later calls reuse that instance.
      return requestPermissionHelperProvider.get();
    }

    @Override
    public KeyboardController keyboardController() {
      return keyboardControllerProvider.get();
    }

    @Override
    public KeyboardManager keyboardManager() {
      // The same instance that NavigationBarControllerImpl received, since both read the cached
      // keyboard manager provider.
      return provideKeyboardManagerProvider.get();
    }

    @Override
    public ViewGroup fullscreenContainer() {
      // Returns the builder's view directly; no provider stands in between.
      return withView;
    }

    @Override
    public ImageUiMapper imageUiMapper() {
      return imageUiMapperProvider.get();
    }

    @Override
    public RxSharedPreferences rxSharedPreference() {
      // Created from the activity on the first call and reused afterwards.
      return provideRxPreferencesProvider.get();
    }

    @Override
    public Authenticator authenticator() {
      return authenticatorProvider.get();
    }

    @Override
    public ApiCreator apiCreator() {
      return apiCreatorProvider.get();
    }

    @Override
    public BoltApiCreator boltApiCreator() {
      return boltApiCreatorProvider.get();
    }

    @Override
    public VerificationClientType verificationClientType() {
      return provideVerificationClientTypeProvider.get();
    }

    @Override
    public NavigationBarController navBarController() {
      // The same controller that backs the window controller and the window insets delegate.
      return navigationBarControllerProvider.get();
    }

    @Override
    public WindowInsetsViewDelegate windowInsetsViewDelegate() {
      return windowInsetsViewDelegateProvider.get();
    }

    @Override
    public LocationPermissionProvider locationPermissionProvider() {
      // The same cached provider that the location permission use case inside the request
      // permission helper reads.
      return locationPermissionProvider.get();
    }

    @Override
    public WebViewQueryParamsWrapper webViewQueryParamsWrapper() {
      return provideWebViewQueryParamsWrapperProvider.get();
    }

    @Override
    public IntentRouter intentRouter() {
      return intentRouterProvider.get();
    }

    @Override
    public IntegrityTokenRepository integrityTokenRepository() {
      // Unlike the other accessors, no provider caches this result. Every call invokes the module
      // method again with the cached activity, so whether callers share one repository depends on
      // RequestIntegrityModule.
      return RequestIntegrityModule_IntegrityTokenRepositoryFactory.integrityTokenRepository(requestIntegrityModule, provideActivityProvider.get());
    }

    @Override
    public JwtTokenRepository jwtTokenRepository() {
      return jwtTokenRepositoryProvider.get();
    }

    @Override
    public Gson gsonProvider() {
      return gsonProvider.get();
    }

    @Override
    public VerificationFlowRibListener verificationFlowRibListener() {
      // Returns the listener given to the builder, unchanged.
      return withVerificationFlowRibListener;
    }

    @Override
    public PermissionHelper permissionHelper() {
      // The same PermissionHelper that backs the location permission provider and the location
      // permission use case.
      return providePermissionHelperProvider.get();
    }

    @Override
    public InAppUpdateCheckerDelegate inAppUpdateCheckerDelegate() {
      return inAppUpdateCheckerProvider.get();
    }

    @Override
    public ScreenshotDetectionStrategy screenshotDetectionStrategy() {
      // Returns the strategy given to the builder, unchanged.
      return withScreenshotDetectionStrategy;
    }
  }
}
