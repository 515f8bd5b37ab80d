/*
 * Assembles the web page screen: a builder collects the view, the OpenWebViewModel and a parent
 * component, then the component wires providers so that asking for the router builds the
 * interactor, presenter and helpers on demand. Services owned by the parent are fetched through
 * small adapter providers that call the parent on every request. Only the presenter and the router
 * are cached per component, and every other object is rebuilt whenever its provider is asked.
 * Nothing is created until webViewRouter is first called.
 */
package eu.mirivo.android.webview;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.deeplink.core.validator.DeeplinkValidator;
import eu.mirivo.android.deeplink.core.validator.DeeplinkValidator_Factory;
import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.android.webview.delegate.OpenFileChooserDelegate;
import eu.mirivo.android.webview.delegate.OpenFileChooserDelegate_Factory;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.core.domain.model.OpenWebViewModel;
import eu.mirivo.client.design.controller.NavigationBarController;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.login.domain.interactor.GetAccessJwtTokenUseCase;
import eu.mirivo.client.login.domain.interactor.GetAccessJwtTokenUseCase_Factory;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.user.util.JwtTokenRepository;
import eu.mirivo.client.utils.ResourcesProvider;

/**
 * Cannot be instantiated; the static builder method is the only way in.
 */
public final class DaggerWebPageRibBuilder_Component {
  private DaggerWebPageRibBuilder_Component() {
  }

  /**
   * Returns a new Builder on every call, so components built from separate builders share no
   * cached presenter or router.
   */
  public static WebPageRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs the graph cannot create itself; a setter may be called again to
   * overwrite an earlier value before build.
   */
  private static final class Builder implements WebPageRibBuilder.Component.Builder {
    private WebPageRibView view;

    private OpenWebViewModel openModel;

    private WebPageRibBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(WebPageRibView view) {
      // checkNotNull throws NullPointerException right at the setter, so a null view fails here
      // rather than later when the graph first needs it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder openModel(OpenWebViewModel openModel) {
      this.openModel = Preconditions.checkNotNull(openModel);
      return this;
    }

    @Override
    public Builder parentComponent(WebPageRibBuilder.ParentComponent parentComponent) {
      // The parent component is the source of every service this graph does not construct itself,
      // reached through the adapter providers in ComponentImpl.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public WebPageRibBuilder.Component build() {
      // Each requirement check throws IllegalStateException naming the missing type if its setter
      // was never called; all three setters must run, in any order, before build.
      Preconditions.checkBuilderRequirement(view, WebPageRibView.class);
      Preconditions.checkBuilderRequirement(openModel, OpenWebViewModel.class);
      Preconditions.checkBuilderRequirement(parentComponent, WebPageRibBuilder.ParentComponent.class);
      // The constructor takes the parent first, which differs from the order of the setters.
      return new ComponentImpl(parentComponent, view, openModel);
    }
  }

  /**
   * Keeps one provider per dependency; the fields are filled once during construction and never
   * reassigned afterwards.
   */
  private static final class ComponentImpl implements WebPageRibBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<WebPageRibView> viewProvider;

    private Provider<Activity> activityProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<CoreConfig> coreConfigProvider;

    private Provider<RxActivityEvents> rxActivityEventsProvider;

    private Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<TargetingManager> targetingManagerProvider;

    private Provider<IntentRouter> intentRouterProvider;

    private Provider<WindowInsetsViewDelegate> windowInsetsViewDelegateProvider;

    private Provider<WebPageRibPresenterImpl> webPageRibPresenterImplProvider;

    private Provider<OpenWebViewModel> openModelProvider;

    private Provider<WebPageRibListener> closeListenerProvider;

    private Provider<OpenFileChooserDelegate> openFileChooserDelegateProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<NavigationBarController> navBarControllerProvider;

    private Provider<DeeplinkValidator> deeplinkValidatorProvider;

    private Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider;

    private Provider<GetAccessJwtTokenUseCase> getAccessJwtTokenUseCaseProvider;

    private Provider<WebPageRibInteractor> webPageRibInteractorProvider;

    private Provider<WebPageRibRouter> routerProvider;

    private ComponentImpl(WebPageRibBuilder.ParentComponent parentComponentParam,
        WebPageRibView viewParam, OpenWebViewModel openModelParam) {

      initialize(parentComponentParam, viewParam, openModelParam);

    }

    private void initialize(final WebPageRibBuilder.ParentComponent parentComponentParam,
        final WebPageRibView viewParam, final OpenWebViewModel openModelParam) {
      // InstanceFactory wraps the view that was passed in, so every request returns that same view
      // object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The parent-backed providers are assigned first because the factories further down capture
      // these fields when they are created; a factory created before its input field was set would
      // hold null and fail on its first get.
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.coreConfigProvider = new CoreConfigProvider(parentComponentParam);
      this.rxActivityEventsProvider = new RxActivityEventsProvider(parentComponentParam);
      this.jwtTokenRepositoryProvider = new JwtTokenRepositoryProvider(parentComponentParam);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponentParam);
      this.resourcesProvider = new ResourcesProviderProvider(parentComponentParam);
      this.targetingManagerProvider = new TargetingManagerProvider(parentComponentParam);
      this.intentRouterProvider = new IntentRouterProvider(parentComponentParam);
      this.windowInsetsViewDelegateProvider = new WindowInsetsViewDelegateProvider(parentComponentParam);
      // DoubleCheck keeps the first presenter it builds, so two gets return the same object and
      // the view, intent router and insets delegate are read only for that first build.
      this.webPageRibPresenterImplProvider = DoubleCheck.provider(WebPageRibPresenterImpl_Factory.create(viewProvider, intentRouterProvider, windowInsetsViewDelegateProvider));
      this.openModelProvider = InstanceFactory.create(openModelParam);
      // The parent's closeListener binding becomes the WebPageRibListener that the interactor
      // receives.
      this.closeListenerProvider = new CloseListenerProvider(parentComponentParam);
      // Not wrapped in DoubleCheck: each get builds a new OpenFileChooserDelegate, and the same
      // holds for the analytics helper, the validator and the token use case created below.
      this.openFileChooserDelegateProvider = OpenFileChooserDelegate_Factory.create(activityProvider, rxActivityEventsProvider);
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.navBarControllerProvider = new NavBarControllerProvider(parentComponentParam);
      // The validator's CoreConfig comes from the parent through CoreConfigProvider each time a
      // validator is built.
      this.deeplinkValidatorProvider = DeeplinkValidator_Factory.create(coreConfigProvider);
      this.webViewQueryParamsWrapperProvider = new WebViewQueryParamsWrapperProvider(parentComponentParam);
      this.getAccessJwtTokenUseCaseProvider = GetAccessJwtTokenUseCase_Factory.create(jwtTokenRepositoryProvider);
      // The interactor is not cached here; it is built once per component only because the router
      // that consumes it is cached. The raw cast lets the provider of WebPageRibPresenterImpl be
      // passed where the factory declares a provider of WebPageRibPresenter.
      this.webPageRibInteractorProvider = WebPageRibInteractor_Factory.create((javax.inject.Provider) webPageRibPresenterImplProvider, openModelProvider, closeListenerProvider, openFileChooserDelegateProvider, ribAnalyticsManagerProvider, navBarControllerProvider, resourcesProvider, deeplinkValidatorProvider, webViewQueryParamsWrapperProvider, getAccessJwtTokenUseCaseProvider, targetingManagerProvider);
      // Builds the router from the same view instance and a newly built interactor, then caches
      // it, so repeated webViewRouter calls return one router.
      this.routerProvider = DoubleCheck.provider(WebPageRibBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, webPageRibInteractorProvider));
    }

    @Override
    public WebPageRibRouter webViewRouter() {
      return routerProvider.get();
    }

    /**
     * Adapter that asks the parent on every get, with no caching; checkNotNullFromComponent throws
     * NullPointerException if the parent returns null. Here the activity is read each time a file
     * chooser delegate is built.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      ActivityProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Same adapter pattern as ActivityProvider; its value feeds RibAnalyticsManager together with
     * the coroutine activity events.
     */
    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class CoreConfigProvider implements Provider<CoreConfig> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      CoreConfigProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoreConfig get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
      }
    }

    /**
     * Feeds OpenFileChooserDelegate alongside the activity.
     */
    private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      RxActivityEventsProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RxActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
      }
    }

    /**
     * Feeds GetAccessJwtTokenUseCase, which is rebuilt on each request of its provider.
     */
    private static final class JwtTokenRepositoryProvider implements Provider<JwtTokenRepository> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      JwtTokenRepositoryProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public JwtTokenRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.jwtTokenRepository());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    /**
     * Passed straight to the interactor as its ResourcesProvider rather than into any helper.
     */
    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      ResourcesProviderProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
      }
    }

    private static final class TargetingManagerProvider implements Provider<TargetingManager> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      TargetingManagerProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TargetingManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
      }
    }

    /**
     * Used only by the cached presenter, so within one component the parent is asked for the
     * intent router once.
     */
    private static final class IntentRouterProvider implements Provider<IntentRouter> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      IntentRouterProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public IntentRouter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
      }
    }

    /**
     * Also consumed only by the cached presenter, so it is read once per component.
     */
    private static final class WindowInsetsViewDelegateProvider implements Provider<WindowInsetsViewDelegate> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      WindowInsetsViewDelegateProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WindowInsetsViewDelegate get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.windowInsetsViewDelegate());
      }
    }

    /**
     * A null closeListener from the parent stops interactor construction with
     * NullPointerException.
     */
    private static final class CloseListenerProvider implements Provider<WebPageRibListener> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      CloseListenerProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WebPageRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.closeListener());
      }
    }

    private static final class NavBarControllerProvider implements Provider<NavigationBarController> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      NavBarControllerProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NavigationBarController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.navBarController());
      }
    }

    /**
     * Passed straight to the interactor without wrapping.
     */
    private static final class WebViewQueryParamsWrapperProvider implements Provider<WebViewQueryParamsWrapper> {
      private final WebPageRibBuilder.ParentComponent parentComponent;

      WebViewQueryParamsWrapperProvider(WebPageRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WebViewQueryParamsWrapper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.webViewQueryParamsWrapper());
      }
    }
  }
}
