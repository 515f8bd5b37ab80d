/*
 * Assembles the bottom-sheet information component. Builder collects a view, the args and a
 * ParentComponent, checks that all three are present, and creates ComponentImpl. ComponentImpl
 * wires its providers once in initialize. The view and args become fixed instances. The navigation
 * bar controller, listener, story screen router and intent router are fetched from the parent on
 * demand. Presenter, interactor and router are each memoized by DoubleCheck, so one component
 * hands out a single router built on a single interactor and presenter.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.design.controller.NavigationBarController;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.ribsshared.information.bottomsheet.BottomSheetInformationBuilder.ParentComponent;
import eu.mirivo.client.ribsshared.information.model.InformationRibArgs;

public final class DaggerBottomSheetInformationBuilder_Component {
  private DaggerBottomSheetInformationBuilder_Component() {
  }

  /**
   * Only entry point: the private constructor blocks instantiation, so every component is made
   * through this builder.
   */
  public static BottomSheetInformationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one component instance. Scoped objects are shared within it but
   * not across separately built components.
   */
  private static final class ComponentImpl implements BottomSheetInformationBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<BottomSheetInformationView> viewProvider;

    private Provider<NavigationBarController> navigationBarControllerProvider;

    private Provider<BottomSheetInformationPresenterImpl> bottomSheetInformationPresenterImplProvider;

    private Provider<InformationRibArgs> argsProvider;

    private Provider<BottomSheetInformationRibListener> bottomSheetInformationRibListenerProvider;

    private Provider<BottomSheetInformationRibInteractor> bottomSheetInformationRibInteractorProvider;

    private Provider<StoryScreenRouter> storyScreenRouterProvider;

    private Provider<IntentRouter> intentRouterProvider;

    private Provider<BottomSheetInformationRouter> router$verification_core_releaseProvider;

    /**
     * All wiring happens eagerly in initialize, but no object is created until
     * bottomSheetInformationRouter is first called.
     */
    private ComponentImpl(ParentComponent parentComponentParam,
        BottomSheetInformationView viewParam, InformationRibArgs argsParam) {
      initialize(parentComponentParam, viewParam, argsParam);

    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize(final ParentComponent parentComponentParam,
        final BottomSheetInformationView viewParam, final InformationRibArgs argsParam) {
      // Wraps the view passed to the builder, so every consumer sees that same instance.
      this.viewProvider = InstanceFactory.create(viewParam);
      // Looks up the controller in the parent component each time it is asked, instead of keeping
      // a copy.
      this.navigationBarControllerProvider = new eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_navigationBarController(parentComponentParam);
      // DoubleCheck memoizes the presenter, so the interactor receives one shared instance. The
      // view and controller providers must already be set here. create captures their current
      // values, and a reordering would capture null.
      this.bottomSheetInformationPresenterImplProvider = DoubleCheck.provider(BottomSheetInformationPresenterImpl_Factory.create(viewProvider, navigationBarControllerProvider));
      this.argsProvider = InstanceFactory.create(argsParam);
      this.bottomSheetInformationRibListenerProvider = new eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_bottomSheetInformationRibListener(parentComponentParam);
      // The raw cast is needed because Java generics are invariant. A provider of the
      // implementation is not typed as a provider of the BottomSheetInformationPresenter
      // interface, which is why unchecked and rawtypes are suppressed.
      this.bottomSheetInformationRibInteractorProvider = DoubleCheck.provider(BottomSheetInformationRibInteractor_Factory.create((javax.inject.Provider) bottomSheetInformationPresenterImplProvider, argsProvider, bottomSheetInformationRibListenerProvider));
      this.storyScreenRouterProvider = new eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_storyScreenRouter(parentComponentParam);
      this.intentRouterProvider = new eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_intentRouter(parentComponentParam);
      // Built last because it needs the memoized interactor. The router is cached too, so repeated
      // bottomSheetInformationRouter calls return the same object.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(BottomSheetInformationBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, bottomSheetInformationRibInteractorProvider, storyScreenRouterProvider, intentRouterProvider));
    }

    @Override
    public BottomSheetInformationRouter bottomSheetInformationRouter() {
      // The first call triggers the chain: interactor, then presenter, then the parent lookups.
      // Later calls return the cached router.
      return router$verification_core_releaseProvider.get();
    }

    /**
     * Adapts the parent component's listener accessor to a Provider. It queries the parent on
     * every get.
     */
    private static final class eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_bottomSheetInformationRibListener implements Provider<BottomSheetInformationRibListener> {
      private final ParentComponent parentComponent;

      eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_bottomSheetInformationRibListener(
          ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BottomSheetInformationRibListener get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null,
        // stopping a null listener from reaching the interactor.
        return Preconditions.checkNotNullFromComponent(parentComponent.bottomSheetInformationRibListener());
      }
    }

    private static final class eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_navigationBarController implements Provider<NavigationBarController> {
      private final ParentComponent parentComponent;

      eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_navigationBarController(
          ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NavigationBarController get() {
        // A null controller from the parent fails here, before the presenter is constructed.
        return Preconditions.checkNotNullFromComponent(parentComponent.navigationBarController());
      }
    }

    private static final class eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_storyScreenRouter implements Provider<StoryScreenRouter> {
      private final ParentComponent parentComponent;

      eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_storyScreenRouter(
          ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StoryScreenRouter get() {
        // The parent is queried again on each call. Because the router is memoized, in practice
        // this happens once per component.
        return Preconditions.checkNotNullFromComponent(parentComponent.storyScreenRouter());
      }
    }

    private static final class eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_intentRouter implements Provider<IntentRouter> {
      private final ParentComponent parentComponent;

      eu_mirivo_client_ribsshared_information_bottomsheet_BottomSheetInformationBuilder_ParentComponent_intentRouter(
          ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public IntentRouter get() {
        // Rejects a null intent router from the parent with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
      }
    }
  }

  /**
   * Setters may be called in any order and repeated; the last value wins. Nothing is validated as
   * a set until build.
   */
  private static final class Builder implements BottomSheetInformationBuilder.Component.Builder {
    private BottomSheetInformationView view;

    private InformationRibArgs args;

    private ParentComponent parentComponent;

    @Override
    public Builder view(BottomSheetInformationView view) {
      // A null view fails immediately here rather than later during build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(InformationRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BottomSheetInformationBuilder.Component build() {
      // Each required value must have been set. A missing one makes checkBuilderRequirement throw
      // an IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, BottomSheetInformationView.class);
      Preconditions.checkBuilderRequirement(args, InformationRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // The constructor takes the parent first, then the view and args, which differs from the
      // setter order.
      return new ComponentImpl(parentComponent, view, args);
    }
  }
}
