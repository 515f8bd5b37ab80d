/*
 * Dagger component for the actions sheet. A builder collects the view, the rib args and the parent
 * component, then ComponentImpl wires providers so that asking for the router builds the
 * interactor, which builds the presenter. The view and args are wrapped as fixed instances, and
 * the rib listener and navigation bar controller are pulled from the parent component on demand.
 * The presenter, interactor and router are each cached once per component. All three builder
 * setters must be called before build(), and nothing is created until actionsSheetRouter() is
 * first called.
 */
package eu.mirivo.client.ribsshared.actionssheet;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.design.controller.NavigationBarController;

public final class DaggerActionsSheetBuilder_Component {
  private DaggerActionsSheetBuilder_Component() {
  }

  public static ActionsSheetBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ActionsSheetBuilder.Component.Builder {
    private ActionsSheetView view;

    private ActionsSheetRibArgs ribArgs;

    private ActionsSheetBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(ActionsSheetView view) {
      // A null value is rejected at the setter with a NullPointerException; calling a setter again
      // replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder ribArgs(ActionsSheetRibArgs ribArgs) {
      this.ribArgs = Preconditions.checkNotNull(ribArgs);
      return this;
    }

    @Override
    public Builder parentComponent(ActionsSheetBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ActionsSheetBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so a
      // component is never built with a missing input.
      Preconditions.checkBuilderRequirement(view, ActionsSheetView.class);
      Preconditions.checkBuilderRequirement(ribArgs, ActionsSheetRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, ActionsSheetBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, ribArgs);
    }
  }

  private static final class ComponentImpl implements ActionsSheetBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<ActionsSheetView> viewProvider;

    private Provider<ActionsSheetRibArgs> ribArgsProvider;

    private Provider<ActionsSheetRibListener> actionsSheetRibListenerProvider;

    private Provider<NavigationBarController> navigationBarControllerProvider;

    private Provider<ActionsSheetPresenterImpl> actionsSheetPresenterImplProvider;

    private Provider<ActionsSheetRibInteractor> actionsSheetRibInteractorProvider;

    private Provider<ActionsSheetRouter> router$verification_core_releaseProvider;

    private ComponentImpl(ActionsSheetBuilder.ParentComponent parentComponentParam,
        ActionsSheetView viewParam, ActionsSheetRibArgs ribArgsParam) {

      initialize(parentComponentParam, viewParam, ribArgsParam);
    }

    private void initialize(final ActionsSheetBuilder.ParentComponent parentComponentParam,
        final ActionsSheetView viewParam, final ActionsSheetRibArgs ribArgsParam) {
      // Assignment order matters because each create() call captures the provider fields as they
      // are at that moment. A dependency must be assigned before the factory that uses it, or a
      // null provider would be captured.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.ribArgsProvider = InstanceFactory.create(ribArgsParam);
      this.actionsSheetRibListenerProvider = new ActionsSheetRibListenerProvider(parentComponentParam);
      this.navigationBarControllerProvider = new NavigationBarControllerProvider(parentComponentParam);
      // DoubleCheck makes the presenter lazy and single per component, and its first creation is
      // thread-safe.
      this.actionsSheetPresenterImplProvider = DoubleCheck.provider(ActionsSheetPresenterImpl_Factory.create(viewProvider, navigationBarControllerProvider));
      // Raw provider: the interactor factory expects the presenter interface type
      this.actionsSheetRibInteractorProvider = DoubleCheck.provider(ActionsSheetRibInteractor_Factory.create(ribArgsProvider, actionsSheetRibListenerProvider, (Provider) actionsSheetPresenterImplProvider));
      // The router provider also uses DoubleCheck, so repeated actionsSheetRouter() calls return
      // the same router and reuse one interactor.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(ActionsSheetBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, actionsSheetRibInteractorProvider));
    }

    @Override
    public ActionsSheetRouter actionsSheetRouter() {
      return router$verification_core_releaseProvider.get();
    }

    /**
     * This provider is not cached itself; it fetches the listener from the parent each time get()
     * runs. Because the interactor is cached, that normally happens once per component.
     */
    private static final class ActionsSheetRibListenerProvider implements Provider<ActionsSheetRibListener> {
      private final ActionsSheetBuilder.ParentComponent parentComponent;

      ActionsSheetRibListenerProvider(ActionsSheetBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ActionsSheetRibListener get() {
        // A null listener from the parent becomes a NullPointerException.
        return Preconditions.checkNotNullFromComponent(parentComponent.actionsSheetRibListener());
      }
    }

    private static final class NavigationBarControllerProvider implements Provider<NavigationBarController> {
      private final ActionsSheetBuilder.ParentComponent parentComponent;

      NavigationBarControllerProvider(ActionsSheetBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NavigationBarController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.navigationBarController());
      }
    }
  }
}
