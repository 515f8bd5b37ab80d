/*
 * Assembles the object graph for the bottom-sheet error screen. The Builder collects a view, its
 * args and a parent component, and build() hands them to ComponentImpl, which wires a chain of
 * providers once, in its constructor. Services owned by the parent are read through small Provider
 * classes that call the parent each time get() runs. The presenter and router are cached, so each
 * component holds one of each. The first call to bottomSheetErrorRouter() pulls the whole chain:
 * the router, then the interactor, then the presenter and analytics helper. The other accessors
 * re-export parent services, except the story-screen router, which comes from the module.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.design.controller.NavigationBarController;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.ribsshared.error.mapper.ErrorMessageModelHorizontalToGravityMapper_Factory;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerBottomSheetErrorBuilder_Component {
  private DaggerBottomSheetErrorBuilder_Component() {
  }

  public static BottomSheetErrorBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through Preconditions.checkNotNull, so a null shows up at the
   * call site rather than inside build(). Each setter returns the same builder, so calls can be
   * chained.
   */
  private static final class Builder implements BottomSheetErrorBuilder.Component.Builder {
    private BottomSheetErrorView view;

    private BottomSheetErrorRibArgs args;

    private BottomSheetErrorBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(BottomSheetErrorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(BottomSheetErrorRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(BottomSheetErrorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * All three inputs are required. If any setter was skipped, checkBuilderRequirement throws
     * IllegalStateException naming the missing class. Every call creates a new ComponentImpl, so
     * two build() calls give two independent graphs, each with its own presenter and router.
     */
    @Override
    public BottomSheetErrorBuilder.Component build() {
      Preconditions.checkBuilderRequirement(view, BottomSheetErrorView.class);
      Preconditions.checkBuilderRequirement(args, BottomSheetErrorRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          BottomSheetErrorBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements BottomSheetErrorBuilder.Component {
    /**
     * Refers to this instance so that initialize can wrap the component itself in
     * componentProvider. This lets the router factory receive the component that created it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<BottomSheetErrorBuilder.Component> componentProvider;

    private Provider<NavigationBarController> navigationBarControllerProvider;

    private Provider<BottomSheetErrorView> viewProvider;

    private Provider<BottomSheetErrorRibArgs> argsProvider;

    private Provider<BottomSheetErrorPresenterImpl> bottomSheetErrorPresenterImplProvider;

    private Provider<BottomSheetErrorPresenter> presenter$verification_core_releaseProvider;

    private Provider<ErrorRibController> errorRibControllerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    private Provider<BottomSheetErrorRibInteractor> bottomSheetErrorRibInteractorProvider;

    private Provider<BottomSheetErrorRouter> router$verification_core_releaseProvider;

    /**
     * Kept for the accessor methods below, which query the parent on every call instead of caching
     * its answers.
     */
    private final BottomSheetErrorBuilder.ParentComponent parentComponent;

    private ComponentImpl(BottomSheetErrorBuilder.ParentComponent parentComponentParam,
        BottomSheetErrorView viewParam, BottomSheetErrorRibArgs argsParam) {
      // Must be assigned before initialize runs. The parent-backed providers in initialize read
      // this field, not the parameter, so swapping these two lines would give them a null parent
      // and fail on their first get().
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, argsParam);

    }

    /**
     * Each provider must exist before the factory that takes it is created. For example, the
     * cached presenter provider is needed by the interactor factory, which in turn is needed by
     * the router factory.
     */
    private void initialize(final BottomSheetErrorBuilder.ParentComponent parentComponentParam,
        final BottomSheetErrorView viewParam, final BottomSheetErrorRibArgs argsParam) {
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.navigationBarControllerProvider = new NavigationBarControllerProvider(parentComponent);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.argsProvider = InstanceFactory.create(argsParam);
      this.bottomSheetErrorPresenterImplProvider = BottomSheetErrorPresenterImpl_Factory.create(viewProvider, navigationBarControllerProvider);
      // DoubleCheck keeps the first presenter and returns it on every later get(), so the
      // interactor and anything else in this component share one presenter.
      this.presenter$verification_core_releaseProvider = DoubleCheck.provider((Provider) bottomSheetErrorPresenterImplProvider);
      this.errorRibControllerProvider = new ErrorRibControllerProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponent);
      // Not wrapped in DoubleCheck, so this provider keeps no instance; the analytics helper is
      // built whenever a dependent is created.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.keyboardManagerProvider = new KeyboardManagerProvider(parentComponent);
      // The interactor provider is not cached here either. It still runs once per component,
      // because its only consumer is the cached router below.
      this.bottomSheetErrorRibInteractorProvider = BottomSheetErrorRibInteractor_Factory.create(presenter$verification_core_releaseProvider, argsProvider, errorRibControllerProvider, ribAnalyticsManagerProvider, keyboardManagerProvider);
      // The router is cached, so its factory and the interactor behind it run once, on the first
      // bottomSheetErrorRouter() call. The gravity mapper factory takes no inputs.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(BottomSheetErrorBuilder_Module_Router$verification_core_releaseFactory.create(componentProvider, viewProvider, argsProvider, bottomSheetErrorRibInteractorProvider, ErrorMessageModelHorizontalToGravityMapper_Factory.create()));
    }

    @Override
    public Context context() {
      // Each re-exported service is fetched from the parent on every call.
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
      // callers never receive null from these methods.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
    }

    @Override
    public CoActivityEvents coActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
    }

    @Override
    public AnalyticsManager analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public TargetingManager targetingManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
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
    public RibWindowController windowController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
    }

    @Override
    public DesignHtml designHtml() {
      return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
    }

    @Override
    public CoreConfig coreConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
    }

    @Override
    public ErrorRibController errorRibController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.errorRibController());
    }

    @Override
    public StoryScreenRouter storyScreenRouter() {
      // Unlike the other services, this one is not taken from the parent. It comes from the
      // module's provideStubStoryScreenRouter method and is not null-checked here.
      return BottomSheetErrorBuilder_Module_ProvideStubStoryScreenRouterFactory.provideStubStoryScreenRouter();
    }

    @Override
    public IntentRouter intentRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
    }

    @Override
    public BottomSheetErrorRouter bottomSheetErrorRouter() {
      // Returns the same router for the life of this component; the first call builds it.
      return router$verification_core_releaseProvider.get();
    }

    /**
     * Defers the parent's navigationBarController() call until a dependent such as the presenter
     * is created, so wiring the graph does not touch the parent.
     */
    private static final class NavigationBarControllerProvider implements Provider<NavigationBarController> {
      private final BottomSheetErrorBuilder.ParentComponent parentComponent;

      NavigationBarControllerProvider(BottomSheetErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NavigationBarController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.navigationBarController());
      }
    }

    /**
     * Does the same deferred lookup for the error controller. The errorRibController() accessor
     * above queries the parent directly and does not use this provider.
     */
    private static final class ErrorRibControllerProvider implements Provider<ErrorRibController> {
      private final BottomSheetErrorBuilder.ParentComponent parentComponent;

      ErrorRibControllerProvider(BottomSheetErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorRibController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.errorRibController());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final BottomSheetErrorBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(BottomSheetErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final BottomSheetErrorBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(BottomSheetErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    private static final class KeyboardManagerProvider implements Provider<KeyboardManager> {
      private final BottomSheetErrorBuilder.ParentComponent parentComponent;

      KeyboardManagerProvider(BottomSheetErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KeyboardManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
      }
    }
  }
}
