/*
 * Dagger component for the feature loading bottom sheet rib. A caller obtains a Builder, sets the
 * view, the FeatureLoadingRibArgs, the parent component and the dynamic feature provider contract,
 * then calls build(), which creates ComponentImpl. ComponentImpl wires memoised providers for the
 * presenter, the rib interactor and the router, and forwards most other dependencies straight to
 * the parent component. The small provider classes at the end turn parent or contract accessors
 * into providers, so those values are read only when a dependent object is built.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet;

import android.app.Activity;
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
import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider;
import eu.mirivo.client.dynamic.di.DynamicFeatureProviderContract;
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingInteractionListener;
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingRibArgs;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerFeatureLoadingBottomSheetBuilder_Component {
  private DaggerFeatureLoadingBottomSheetBuilder_Component() {
  }

  public static FeatureLoadingBottomSheetBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FeatureLoadingBottomSheetBuilder.Component.Builder {
    private FeatureLoadingBottomSheetView view;

    private FeatureLoadingRibArgs ribArguments;

    private FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent;

    private DynamicFeatureProviderContract dynamicFeatureProviderContract;

    @Override
    public Builder view(FeatureLoadingBottomSheetView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder ribArguments(FeatureLoadingRibArgs ribArguments) {
      this.ribArguments = Preconditions.checkNotNull(ribArguments);
      return this;
    }

    @Override
    public Builder parentComponent(FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder dynamicFeatureProviderComponent(
        DynamicFeatureProviderContract dynamicFeatureProviderContract) {
      this.dynamicFeatureProviderContract = Preconditions.checkNotNull(dynamicFeatureProviderContract);
      return this;
    }

    @Override
    public FeatureLoadingBottomSheetBuilder.Component build() {
      // All four inputs are required, and build() throws if any setter was skipped. Setters can
      // run in any order, and calling one twice keeps the last value.
      Preconditions.checkBuilderRequirement(view, FeatureLoadingBottomSheetView.class);
      Preconditions.checkBuilderRequirement(ribArguments, FeatureLoadingRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, FeatureLoadingBottomSheetBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(dynamicFeatureProviderContract, DynamicFeatureProviderContract.class);
      // Argument order differs from setter order: the constructor takes the parent component and
      // the contract first, then the view and the arguments.
      return new ComponentImpl(parentComponent, dynamicFeatureProviderContract, view, ribArguments);
    }
  }

  private static final class ComponentImpl implements FeatureLoadingBottomSheetBuilder.Component {
    /**
     * componentImpl is this instance. It is wrapped in componentProvider so the router can receive
     * the component that creates it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<FeatureLoadingBottomSheetView> viewProvider;

    private Provider<NavigationBarController> navigationBarControllerProvider;

    private Provider<FeatureLoadingBottomSheetPresenterImpl> featureLoadingBottomSheetPresenterImplProvider;

    private Provider<Activity> activityProvider;

    private Provider<FeatureLoadingRibArgs> ribArgumentsProvider;

    private Provider<FeatureLoadingInteractionListener> featureLoadingListenerProvider;

    private Provider<DynamicFeatureDelegateProvider> delegateProvider;

    private Provider<FeatureLoadingBottomSheetRibInteractor> featureLoadingBottomSheetRibInteractorProvider;

    private Provider<FeatureLoadingBottomSheetBuilder.Component> componentProvider;

    private Provider<FeatureLoadingBottomSheetRouter> router$verification_core_releaseProvider;

    /**
     * The parent component is kept as a field because the forwarding accessors below read from it
     * on every call, in addition to the provider wrappers built in initialize.
     */
    private final FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent;

    private ComponentImpl(FeatureLoadingBottomSheetBuilder.ParentComponent parentComponentParam,
        DynamicFeatureProviderContract dynamicFeatureProviderContractParam,
        FeatureLoadingBottomSheetView viewParam, FeatureLoadingRibArgs ribArgumentsParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, dynamicFeatureProviderContractParam, viewParam, ribArgumentsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FeatureLoadingBottomSheetBuilder.ParentComponent parentComponentParam,
        final DynamicFeatureProviderContract dynamicFeatureProviderContractParam,
        final FeatureLoadingBottomSheetView viewParam, final FeatureLoadingRibArgs ribArgumentsParam) {
      // The view and rib arguments are fixed instances supplied at build time, so InstanceFactory
      // returns the same object on every get.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.navigationBarControllerProvider = new NavigationBarControllerProvider(parentComponentParam);
      // The presenter is built from the view and the parent's NavigationBarController and memoised
      // by DoubleCheck. The interactor and any other reader of this provider therefore share one
      // presenter.
      this.featureLoadingBottomSheetPresenterImplProvider = DoubleCheck.provider(FeatureLoadingBottomSheetPresenterImpl_Factory.create(viewProvider, navigationBarControllerProvider));
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.ribArgumentsProvider = InstanceFactory.create(ribArgumentsParam);
      this.featureLoadingListenerProvider = new FeatureLoadingListenerProvider(parentComponentParam);
      this.delegateProvider = new DelegateProviderProvider(dynamicFeatureProviderContractParam);
      // The interactor needs the presenter, activity, rib arguments, listener and delegate
      // providers, so all five must be assigned above this line. DoubleCheck makes it a single
      // instance per component. The raw cast adapts the presenter-impl provider to the factory's
      // parameter type; it produces an unchecked warning, which the annotation on initialize
      // suppresses.
      this.featureLoadingBottomSheetRibInteractorProvider = DoubleCheck.provider(FeatureLoadingBottomSheetRibInteractor_Factory.create((javax.inject.Provider) featureLoadingBottomSheetPresenterImplProvider, activityProvider, ribArgumentsProvider, featureLoadingListenerProvider, delegateProvider));
      // Wrapping this component lets the router factory receive it like any other dependency. The
      // order matters because the router provider below reads componentProvider.
      this.componentProvider = InstanceFactory.<FeatureLoadingBottomSheetBuilder.Component>create(componentImpl);
      // The router is built lazily from the component, the view and the shared interactor, then
      // memoised. featureLoadingRouter therefore always returns the same router, wired to the same
      // interactor that errorRibController returns.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(FeatureLoadingBottomSheetBuilder_Module_Router$verification_core_releaseFactory.create(componentProvider, viewProvider, featureLoadingBottomSheetRibInteractorProvider));
    }

    @Override
    public Context context() {
      // Each forwarding accessor reads the parent component on every call without caching.
      // checkNotNullFromComponent throws if the parent returns null.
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
      // The rib interactor serves as the ErrorRibController, so error handling reaches the same
      // memoised interactor the router uses. Calling this builds the interactor and its presenter
      // if they do not exist yet.
      return featureLoadingBottomSheetRibInteractorProvider.get();
    }

    @Override
    public StoryScreenRouter storyScreenRouter() {
      // This dependency is not taken from the parent. Each call asks the module's static stub
      // provider method directly rather than a stored provider, so whether the same object comes
      // back is up to that method.
      return FeatureLoadingBottomSheetBuilder_Module_ProvideStubStoryScreenRouterFactory.provideStubStoryScreenRouter();
    }

    @Override
    public IntentRouter intentRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
    }

    @Override
    public KeyboardManager keyboardManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
    }

    @Override
    public FeatureLoadingBottomSheetRouter featureLoadingRouter() {
      // Returns the memoised router. The first call also creates the interactor and presenter it
      // depends on.
      return router$verification_core_releaseProvider.get();
    }

    /**
     * ActivityProvider reads the parent's activity on every get. Its only consumer is the memoised
     * interactor, so in practice the activity is read once per component.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent;

      ActivityProvider(FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Adapts the contract's delegateProvider accessor to a Provider, with the same null check as
     * the parent-backed providers. Only the interactor uses it.
     */
    private static final class DelegateProviderProvider implements Provider<DynamicFeatureDelegateProvider> {
      private final DynamicFeatureProviderContract dynamicFeatureProviderContract;

      DelegateProviderProvider(DynamicFeatureProviderContract dynamicFeatureProviderContract) {
        this.dynamicFeatureProviderContract = dynamicFeatureProviderContract;
      }

      @Override
      public DynamicFeatureDelegateProvider get() {
        return Preconditions.checkNotNullFromComponent(dynamicFeatureProviderContract.delegateProvider());
      }
    }

    /**
     * Supplies the parent's FeatureLoadingInteractionListener lazily to the interactor, throwing
     * if the parent returns null.
     */
    private static final class FeatureLoadingListenerProvider implements Provider<FeatureLoadingInteractionListener> {
      private final FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent;

      FeatureLoadingListenerProvider(FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FeatureLoadingInteractionListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.featureLoadingListener());
      }
    }

    /**
     * Supplies the parent's NavigationBarController lazily; only the presenter factory consumes
     * it.
     */
    private static final class NavigationBarControllerProvider implements Provider<NavigationBarController> {
      private final FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent;

      NavigationBarControllerProvider(FeatureLoadingBottomSheetBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NavigationBarController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.navigationBarController());
      }
    }
  }
}
