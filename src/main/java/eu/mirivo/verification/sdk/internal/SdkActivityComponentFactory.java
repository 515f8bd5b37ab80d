/*
 * Builds and wires the activity-level dependency graph for the verification SDK screen. A builder
 * collects the app component, parent scope, configuration and root ViewGroup, checks that all four
 * were set, and constructs the component. The component's initialize step creates every provider
 * once, in dependency order. Every getter that reads a provider reads one wrapped in DoubleCheck,
 * so each such binding is created lazily on first use and then reused for the life of the
 * component. Several getters can return the same underlying object.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RibActivity;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.sdk.VerificationSDKActivity;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager;

import javax.inject.Provider;

public final class SdkActivityComponentFactory {
  /**
   * Returns a fresh, empty builder on each call; all four inputs must be set before build().
   */
  public static ActivityComponent.ActivityComponentBuilder builder() {
    return new ActivityComponentBuilderImpl();
  }

  private static final class ActivityComponentBuilderImpl implements ActivityComponent.ActivityComponentBuilder {
    /**
     * Inputs collected by the setters. Each stays null until its setter runs, and build() rejects
     * any that is still null.
     */
    private AppComponent appComponent;

    private ParentBuilderScope parent;

    private VerificationSDKConfiguration configuration;

    private ViewGroup viewGroup;

    @Override
    public ActivityComponentBuilderImpl viewGroup(ViewGroup viewGroup) {
      // checkNotNull throws on a null argument, so a null is rejected at the setter, not only at
      // build(). Setters return the builder for chaining, and calling one again replaces the
      // earlier value.
      this.viewGroup = Preconditions.checkNotNull(viewGroup);
      return this;
    }

    @Override
    public ActivityComponentBuilderImpl configuration(
        VerificationSDKConfiguration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public ActivityComponentBuilderImpl parent(ParentBuilderScope parent) {
      this.parent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public ActivityComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the type that was never
      // set. The checks run in this order, so with several inputs missing the first one reported
      // is AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(parent, ParentBuilderScope.class);
      Preconditions.checkBuilderRequirement(configuration, VerificationSDKConfiguration.class);
      Preconditions.checkBuilderRequirement(viewGroup, ViewGroup.class);
      // Each build() creates an independent component, so scoped instances are never shared
      // between two built components.
      return new ActivityComponentImpl(appComponent, parent, configuration, viewGroup);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl component = this;

    /**
     * Only viewGroup and parent are kept as fields, because getters return them directly. The app
     * component and the configuration reach the graph only through the providers built in
     * initialize.
     */
    private final ViewGroup viewGroup;

    private final ParentBuilderScope parent;

    /**
     * Every provider field below is assigned exactly once in initialize, and getters only read
     * them afterwards.
     */
    private Provider<Activity> activityProvider;

    private Provider<RibActivity> ribActivityProvider;

    private Provider<VerificationSDKConfiguration> configurationProvider;

    private Provider<VerificationAnalyticsManager> analyticsManagerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<ConfigurationDependency> configurationDependencyProvider;

    private Provider<ConfigurationSource> configurationSourceProvider;

    private Provider<PermissionsProvider> permissionsProviderProvider;

    private Provider<DispatchersBundle> dispatchersProvider;

    private Provider<ActivityHolder> activityHolderProvider;

    private Provider<ActivityHelper> activityHelperProvider;

    private Provider<ActivityStateHolder> activityStateHolderProvider;

    private Provider<ActivityLifecycle> activityLifecycleProvider;

    private Provider<NavigationDelegateImpl> navigationDelegateImplProvider;

    private Provider<NavigationDelegate> navigationDelegateProvider;

    private Provider<ActivityEventsSourceImpl> activityEventsSourceImplProvider;

    private Provider<ActivityEventsSource> activityEventsSourceProvider;

    private Provider<HtmlTextFormatter> htmlTextFormatterProvider;

    private Provider<VerificationSDKActivity> sdkActivityProvider;

    private Provider<ActivityStoryOpener> activityStoryOpenerProvider;

    private Provider<StoryOpener> storyOpenerProvider;

    private Provider<FragmentActivity> fragmentActivityProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private Provider<PermissionsRequester> permissionsRequesterProvider;

    private Provider<KeyboardState> keyboardStateProvider;

    private Provider<ContextHelper> contextHelperProvider;

    private Provider<KeyEvents> keyEventsProvider;

    private Provider<PermissionStateStore> permissionStateStoreProvider;

    private Provider<PermissionListener> permissionListenerProvider;

    private Provider<AppVersionProvider> appVersionProviderProvider;

    private Provider<TextFormatter> textFormatterProvider;

    private Provider<DeepLinkHandlerImpl> deepLinkHandlerImplProvider;

    private Provider<Object> objectProvider;

    private Provider<NavigationBus> navigationBusProvider;

    private Provider<SharedStateHolderImpl> sharedStateHolderImplProvider;

    private Provider<SharedStateHolder> sharedStateHolderProvider;

    private Provider<Linker> linkerProvider;

    private Provider<AnalyticsHolder> analyticsHolderProvider;

    private Provider<VerificationRouter> verificationRouterProvider;

    private Provider<Clock> clockProvider;

    private Provider<ClientKind> clientKindProvider;

    private Provider<LifecycleLoaderImpl> lifecycleLoaderImplProvider;

    private Provider<LifecycleLoader> lifecycleLoaderProvider;

    private Provider<ConfigurationController> configurationControllerProvider;

    private Provider<InAppUpdateCheckerDelegate> inAppUpdateCheckerDelegateProvider;

    private Provider<TextFormatterApi> textFormatterApiProvider;

    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<KeyboardVisibilityInteractor> keyboardVisibilityInteractorProvider;

    private ActivityComponentImpl(AppComponent appComponent, ParentBuilderScope parent,
        VerificationSDKConfiguration configurationParam, ViewGroup viewGroupParam) {
      this.viewGroup = viewGroupParam;
      this.parent = parent;

      // initialize runs inside the constructor, so no component is handed out before every
      // provider field is assigned.
      initialize(appComponent, parent, configurationParam, viewGroupParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ParentBuilderScope parent,
        final VerificationSDKConfiguration configurationParam, final ViewGroup viewGroupParam) {
      // Assignments follow dependency order: each provider is built only from providers assigned
      // on earlier lines. Moving a line above one it uses would pass a null provider into a
      // factory.
      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appComponent));
      this.ribActivityProvider = DoubleCheck.provider(RibActivityFactory.create(appComponent));
      // InstanceFactory wraps the configuration object given to the builder, so every
      // configuration-based binding below sees that same instance.
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManagerFactory.provideAnalyticsManager(configurationProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsServiceFactory.create(analyticsManagerProvider));
      this.configurationDependencyProvider = ConfigurationDependencyFactory.create(configurationProvider);
      // A recurring pattern: an unscoped factory is wrapped in DoubleCheck and stored under
      // another provider type through a raw cast. The raw cast skips compile-time type checking,
      // so the produced object must be assignable to the target type; otherwise a
      // ClassCastException surfaces where the value is used.
      this.configurationSourceProvider = DoubleCheck.provider((Provider) configurationDependencyProvider);
      this.permissionsProviderProvider = DoubleCheck.provider(PermissionsProviderFactory.getInstance());
      this.dispatchersProvider = DoubleCheck.provider(DispatchersBundleFactory.create(appComponent));
      // This unscoped provider is passed only to the DoubleCheck on the next line, so one
      // ActivityHolder exists per component.
      this.activityHolderProvider = ActivityHolderFactory.create(activityProvider);
      this.activityHelperProvider = DoubleCheck.provider((Provider) activityHolderProvider);
      // Built from the cached Activity and activity helper. Its DoubleCheck-wrapped form is the
      // single ActivityLifecycle shared by the navigation delegate, the lifecycle loader and
      // getActivityLifecycle().
      this.activityStateHolderProvider = ActivityScopedFactory.create(activityProvider, activityHelperProvider);
      this.activityLifecycleProvider = DoubleCheck.provider((Provider) activityStateHolderProvider);
      this.navigationDelegateImplProvider = NavigationDelegateFactory.create(activityProvider, activityLifecycleProvider);
      this.navigationDelegateProvider = DoubleCheck.provider((Provider) navigationDelegateImplProvider);
      this.activityEventsSourceImplProvider = ActivityEventsSourceFactory.create(activityProvider);
      this.activityEventsSourceProvider = DoubleCheck.provider((Provider) activityEventsSourceImplProvider);
      this.htmlTextFormatterProvider = DoubleCheck.provider(HtmlTextFormatterFactory.create(appComponent));
      this.sdkActivityProvider = DoubleCheck.provider(VerificationSDKActivityFactory.create(appComponent));
      this.activityStoryOpenerProvider = ActivityStoryOpenerFactory.create(sdkActivityProvider);
      this.storyOpenerProvider = DoubleCheck.provider((Provider) activityStoryOpenerProvider);
      this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityFactory.create(appComponent));
      this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(fragmentActivityProvider));
      // Unscoped, but its only consumer is the text formatter factory below, whose result is
      // cached. The requester is therefore created at most once through that path.
      this.permissionsRequesterProvider = PermissionsRequesterFactory.create(rxPermissionsProvider, permissionsProviderProvider);
      // The raw casts let the Activity provider stand where a provider of another type, such as a
      // Context, is expected.
      this.keyboardStateProvider = DoubleCheck.provider(ContextBoundFactory.create((Provider) activityProvider));
      this.contextHelperProvider = ContextHelperFactory.create((Provider) activityProvider);
      // LazyFactory.create() returns the shared LazyFactory, so a LazyDependency is built only
      // when the key events DoubleCheck first resolves.
      this.keyEventsProvider = DoubleCheck.provider(ModuleProvidesFactory.create(LazyFactory.create(), contextHelperProvider));
      this.permissionStateStoreProvider = PermissionStateStoreFactory.create(keyEventsProvider, permissionsProviderProvider);
      this.permissionListenerProvider = DoubleCheck.provider((Provider) permissionStateStoreProvider);
      this.appVersionProviderProvider = RepositoryFactory.create(permissionListenerProvider, keyEventsProvider);
      // Combines five inputs, including ribActivityProvider passed through a raw cast. The result
      // is reachable only through textFormatterApiProvider.
      this.textFormatterProvider = ActivityFiveDependencyFactory.create(fragmentActivityProvider, permissionsRequesterProvider, keyboardStateProvider, appVersionProviderProvider, (Provider) ribActivityProvider);
      this.textFormatterApiProvider = DoubleCheck.provider((Provider) textFormatterProvider);
      this.deepLinkHandlerImplProvider = ActivityBoundFactory.create(activityProvider);
      this.deepLinkHandlerProvider = DoubleCheck.provider((Provider) deepLinkHandlerImplProvider);
      this.keyboardVisibilityInteractorProvider = InputFieldMapperFactory.create(activityHelperProvider, permissionsProviderProvider, deepLinkHandlerProvider);
      this.objectProvider = DoubleCheck.provider((Provider) keyboardVisibilityInteractorProvider);
      this.navigationBusProvider = DoubleCheck.provider(NavigationBusFactory.create(fragmentActivityProvider));
      // SingleCheck caches the first result without locking. The DoubleCheck around it makes first
      // resolution synchronized, so the shared state holder is created at most once per component.
      this.sharedStateHolderImplProvider = SingleCheck.provider(SharedStateHolderFactory.create());
      this.sharedStateHolderProvider = DoubleCheck.provider((Provider) sharedStateHolderImplProvider);
      this.linkerProvider = ConfigurationHolderFactory.create(configurationProvider);
      this.analyticsHolderProvider = DoubleCheck.provider((Provider) linkerProvider);
      this.verificationRouterProvider = DoubleCheck.provider(VerificationRouterFactory.create(configurationProvider));
      this.clockProvider = DoubleCheck.provider(ClockFactory.create(configurationProvider));
      // The client kind is derived from the configuration together with a value from the shared
      // NoDependencyFactory instance.
      this.clientKindProvider = DoubleCheck.provider(ConfigurationFactory.create(NoDependencyFactory.getInstance(), configurationProvider));
      this.lifecycleLoaderImplProvider = LifecycleLoaderFactory.create(activityLifecycleProvider);
      this.lifecycleLoaderProvider = DoubleCheck.provider((Provider) lifecycleLoaderImplProvider);
      this.configurationControllerProvider = DoubleCheck.provider(ConfigurationControllerFactory.create(configurationProvider));
      // The raw cast retypes the ServiceDependency provider as an InAppUpdateCheckerDelegate
      // provider. The single cached instance is what inAppUpdateCheckerDelegate() returns.
      this.inAppUpdateCheckerDelegateProvider = DoubleCheck.provider((Provider) ServiceDependencyFactory.create());
    }

    /**
     * Returns the parent scope stored at construction, without going through a provider.
     */
    @Override
    public ParentBuilderScope getParent() {
      return parent;
    }

    @Override
    public RxActivityEvents getRxActivityEvents() {
      // Same cached object as getCoActivityEvents(); both event interfaces are backed by one
      // RibActivity.
      return ribActivityProvider.get();
    }

    @Override
    public ViewGroup getViewGroup() {
      return viewGroup;
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
      return analyticsTrackerProvider.get();
    }

    @Override
    public TextFormatterApi getTextFormatterApi() {
      return textFormatterApiProvider.get();
    }

    @Override
    public ConfigurationSource getConfigurationSource() {
      return configurationSourceProvider.get();
    }

    @Override
    public StoryOpener getRequests() {
      // Returns the cached StoryOpener, which is built from the SDK activity binding.
      return storyOpenerProvider.get();
    }

    @Override
    public NavigationBus getNavigationBus() {
      return navigationBusProvider.get();
    }

    @Override
    public ActivityLifecycle getActivityLifecycle() {
      return activityLifecycleProvider.get();
    }

    @Override
    public Activity getActivity() {
      // Reads the same cached provider as getContext(), so both return one Activity instance.
      return activityProvider.get();
    }

    @Override
    public LifecycleLoader getLifecycleLoader() {
      return lifecycleLoaderProvider.get();
    }

    @Override
    public KeyEvents getKeyEvents() {
      return keyEventsProvider.get();
    }

    @Override
    public InAppUpdateCheckerDelegate inAppUpdateCheckerDelegate() {
      return inAppUpdateCheckerDelegateProvider.get();
    }

    @Override
    public Context getContext() {
      return activityProvider.get();
    }

    @Override
    public AnalyticsHolder getAnalyticsHolder() {
      return analyticsHolderProvider.get();
    }

    @Override
    public NavigationDelegate getNavigationDelegate() {
      return navigationDelegateProvider.get();
    }

    @Override
    public SharedStateHolder getSharedStateHolder() {
      return sharedStateHolderProvider.get();
    }

    @Override
    public ActivityEventsSource getActivityEventsSource() {
      return activityEventsSourceProvider.get();
    }

    @Override
    public PermissionsProvider getPermissionsProvider() {
      // This single instance is also shared with the permission requester, the permission state
      // store and the keyboard visibility interactor.
      return permissionsProviderProvider.get();
    }

    @Override
    public DeepLinkHandler getDeepLinkHandler() {
      // The same cached handler also feeds the keyboard visibility interactor built in initialize.
      return deepLinkHandlerProvider.get();
    }

    @Override
    public CoActivityEvents getCoActivityEvents() {
      return ribActivityProvider.get();
    }

    @Override
    public Clock getClock() {
      return clockProvider.get();
    }

    @Override
    public ConfigurationController getConfigurationController() {
      return configurationControllerProvider.get();
    }

    @Override
    public ClientKind getClientKind() {
      // Computed on first call from the configuration, then reused by later calls.
      return clientKindProvider.get();
    }

    @Override
    public DispatchersBundle getDispatchers() {
      return dispatchersProvider.get();
    }

    @Override
    public HtmlTextFormatter getHtmlTextFormatter() {
      // Taken from the app component on first call and then cached for the life of this component.
      return htmlTextFormatterProvider.get();
    }
  }
}
