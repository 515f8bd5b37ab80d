/*
 * Assembles the full-screen error screen's objects with Dagger. A builder collects the view, the
 * args and a parent component, and then a component instance wires a presenter, an interactor and
 * a router from them. Dependencies that come from the parent are passed through from it on every
 * call. The presenter and the router are each held once per component instance. All three builder
 * inputs must be set before build(). The first call to fullScreenErrorRouter() is what creates the
 * router together with its interactor and presenter.
 */
package eu.mirivo.client.ribsshared.error.fullscreen;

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
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerFullScreenErrorBuilder_Component {
  private DaggerFullScreenErrorBuilder_Component() {
  }

  /**
   * Each call returns a fresh builder, so separate screens get separate components and therefore
   * separate presenters and routers.
   */
  public static FullScreenErrorBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * A single-use accumulator. Setters may be called in any order and repeated, with the last value
   * winning, but each one rejects null at once with a NullPointerException.
   */
  private static final class Builder implements FullScreenErrorBuilder.Component.Builder {
    private FullScreenErrorView view;

    private FullScreenErrorRibArgs args;

    private FullScreenErrorBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(FullScreenErrorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(FullScreenErrorRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(FullScreenErrorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * All three inputs are required. A missing one makes build() throw IllegalStateException
     * naming the absent type, instead of failing later when a provider is first read.
     */
    @Override
    public FullScreenErrorBuilder.Component build() {
      Preconditions.checkBuilderRequirement(view, FullScreenErrorView.class);
      Preconditions.checkBuilderRequirement(args, FullScreenErrorRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, FullScreenErrorBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements FullScreenErrorBuilder.Component {
    /**
     * A self-reference kept so that initialize can hand the component itself to the router
     * factory, which lets the router reach everything this component exposes.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Used by the pass-through accessors below, which ask the parent on every call and cache
     * nothing.
     */
    private final FullScreenErrorBuilder.ParentComponent parentComponent;

    /**
     * Wrapped in DoubleCheck, so there is one presenter per component, shared by every interactor
     * the interactor factory builds.
     */
    private Provider<FullscreenErrorPresenterImpl> fullscreenErrorPresenterImplProvider;

    private Provider<FullScreenErrorView> viewProvider;

    private Provider<FullScreenErrorRibArgs> argsProvider;

    private Provider<ErrorRibController> errorRibControllerProvider;

    private Provider<FullScreenErrorBuilder.Component> componentProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    /**
     * Not memoized, so each get() builds a new interactor. Within this component only the router
     * factory reads it, and the router is memoized, so one interactor results per component.
     */
    private Provider<FullScreenErrorRibInteractor> fullScreenErrorRibInteractorProvider;

    private Provider<FullScreenErrorRouter> router$verification_core_releaseProvider;

    private ComponentImpl(FullScreenErrorBuilder.ParentComponent parentComponentParam,
        FullScreenErrorView viewParam, FullScreenErrorRibArgs argsParam) {
      this.parentComponent = parentComponentParam;
      // initialize must run here, before any accessor, because fullScreenErrorRouter() reads a
      // field that it assigns.
      initialize(parentComponentParam, viewParam, argsParam);
    }

    @Override
    public Context context() {
      // checkNotNullFromComponent turns a null from the parent into a NullPointerException here
      // instead of passing it on. Every accessor below follows the same pattern.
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
      // Reads the parent directly, the same source that ErrorRibControllerProvider uses for the
      // interactor, so both see whatever instance the parent returns at call time.
      return Preconditions.checkNotNullFromComponent(parentComponent.errorRibController());
    }

    @Override
    public StoryScreenRouter storyScreenRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storyScreenRouter());
    }

    @Override
    public IntentRouter intentRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
    }

    @Override
    public FullScreenErrorRouter fullScreenErrorRouter() {
      // The first call builds the router, which pulls in this component, the view and a new
      // interactor along with the shared presenter. Later calls return that same router.
      return router$verification_core_releaseProvider.get();
    }

    /**
     * Order matters here. Each factory stores the provider fields as they stand when create runs.
     * So componentProvider and viewProvider must be set before the presenter and router factories,
     * and the interactor provider before the router factory. Reordering would store null and fail
     * on the first get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final FullScreenErrorBuilder.ParentComponent parentComponentParam,
        final FullScreenErrorView viewParam, final FullScreenErrorRibArgs argsParam) {
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.fullscreenErrorPresenterImplProvider = DoubleCheck.provider(FullscreenErrorPresenterImpl_Factory.create(viewProvider));
      this.argsProvider = InstanceFactory.create(argsParam);
      this.errorRibControllerProvider = new ErrorRibControllerProvider(parentComponentParam);
      this.keyboardManagerProvider = new KeyboardManagerProvider(parentComponentParam);
      // The raw cast lets the provider of the concrete FullscreenErrorPresenterImpl stand in for
      // the Provider<FullScreenErrorPresenter> that the interactor factory expects.
      this.fullScreenErrorRibInteractorProvider = FullScreenErrorRibInteractor_Factory.create((javax.inject.Provider) fullscreenErrorPresenterImplProvider, argsProvider, errorRibControllerProvider, keyboardManagerProvider);
      this.router$verification_core_releaseProvider = DoubleCheck.provider(FullScreenErrorBuilder_Module_Router$verification_core_releaseFactory.create(componentProvider, viewProvider, fullScreenErrorRibInteractorProvider));
    }

    /**
     * Adapts the parent's accessor to the Provider interface so it can be handed to the interactor
     * factory. get() asks the parent on every call and rejects null.
     */
    private static final class ErrorRibControllerProvider implements Provider<ErrorRibController> {
      private final FullScreenErrorBuilder.ParentComponent parentComponent;

      ErrorRibControllerProvider(FullScreenErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorRibController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.errorRibController());
      }
    }

    /**
     * The same adapter for the keyboard manager. This component does not expose the keyboard
     * manager through an accessor of its own, so this is its only route.
     */
    private static final class KeyboardManagerProvider implements Provider<KeyboardManager> {
      private final FullScreenErrorBuilder.ParentComponent parentComponent;

      KeyboardManagerProvider(FullScreenErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KeyboardManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
      }
    }
  }
}
