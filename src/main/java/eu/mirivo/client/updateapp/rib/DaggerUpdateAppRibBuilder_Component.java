/*
 * Assembles the object graph for the update-app screen from three inputs: the view, the args and a
 * parent component that supplies the context, update checker, listener and analytics. The builder
 * only stores these values, and build refuses to proceed until all three are set. ComponentImpl
 * wires providers in dependency order: presenter, then interactor, then router. The presenter,
 * interactor and router are memoized, so the first updateAppRibRouter call creates all three and
 * later calls reuse them. Values taken from the parent are fetched again on every get.
 */
package eu.mirivo.client.updateapp.rib;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate;
import eu.mirivo.client.updateapp.ui.DefaultUpdateAppUiModelProvider;
import eu.mirivo.client.updateapp.ui.DefaultUpdateAppUiModelProvider_Factory;

public final class DaggerUpdateAppRibBuilder_Component {
  private DaggerUpdateAppRibBuilder_Component() {
  }

  /**
   * Returns a new builder on each call, so separate screens never share builder state.
   */
  public static UpdateAppRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UpdateAppRibBuilder.Component.Builder {
    private UpdateAppRibArgs args;

    private UpdateAppRibView view;

    private UpdateAppRibBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(UpdateAppRibView view) {
      // A null argument fails here, when it is set, rather than later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(UpdateAppRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(UpdateAppRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public UpdateAppRibBuilder.Component build() {
      // Throws if any of the three setters was never called, so ComponentImpl always receives
      // non-null inputs.
      Preconditions.checkBuilderRequirement(view, UpdateAppRibView.class);
      Preconditions.checkBuilderRequirement(args, UpdateAppRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, UpdateAppRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements UpdateAppRibBuilder.Component {
    /**
     * Lets the component hand itself to the router factory through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<UpdateAppRibView> viewProvider;

    private Provider<InAppUpdateCheckerDelegate> inAppUpdateCheckerDelegateProvider;

    private Provider<UpdateAppRibListener> updateAppRibListenerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<DefaultUpdateAppUiModelProvider> defaultUpdateAppUiModelProvider;

    private Provider<UpdateAppRibArgs> argsProvider;

    private Provider<UpdateAppRibPresenterImpl> updateAppRibPresenterImplProvider;

    private Provider<UpdateAppRibInteractor> updateAppRibInteractorProvider;

    private Provider<UpdateAppRibBuilder.Component> componentProvider;

    private Provider<UpdateAppRibRouter> router$verification_core_releaseProvider;

    private ComponentImpl(UpdateAppRibBuilder.ParentComponent parentComponentParam,
        UpdateAppRibView viewParam, UpdateAppRibArgs argsParam) {

      initialize(parentComponentParam, viewParam, argsParam);

    }

    /**
     * The order of assignment matters: every create call receives providers that were assigned
     * above it, so moving a line earlier would pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UpdateAppRibBuilder.ParentComponent parentComponentParam,
        final UpdateAppRibView viewParam, final UpdateAppRibArgs argsParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck memoizes, so this component holds exactly one presenter, and the interactor
      // receives that same instance.
      this.updateAppRibPresenterImplProvider = DoubleCheck.provider(UpdateAppRibPresenterImpl_Factory.create(viewProvider));
      // These four adapters have no caching of their own and ask the parent component on every
      // get.
      this.inAppUpdateCheckerDelegateProvider = new InAppUpdateCheckerDelegateProvider(parentComponentParam);
      this.updateAppRibListenerProvider = new UpdateAppRibListenerProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.contextProvider = new ContextProvider(parentComponentParam);
      // No DoubleCheck here, so each get builds a new ui model provider; in practice it is read
      // only once, when the memoized interactor is created.
      this.defaultUpdateAppUiModelProvider = DefaultUpdateAppUiModelProvider_Factory.create(contextProvider);
      this.argsProvider = InstanceFactory.create(argsParam);
      // The raw cast allows a provider of the Impl type to be passed where the factory's parameter
      // is typed as a provider of the presenter interface.
      this.updateAppRibInteractorProvider = DoubleCheck.provider(UpdateAppRibInteractor_Factory.create((javax.inject.Provider) updateAppRibPresenterImplProvider, inAppUpdateCheckerDelegateProvider, updateAppRibListenerProvider, analyticsManagerProvider, defaultUpdateAppUiModelProvider, argsProvider));
      // Wraps this same instance, so the router receives the component that created it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.router$verification_core_releaseProvider = DoubleCheck.provider(UpdateAppRibBuilder_Module_Companion_Router$verification_core_releaseFactory.create(componentProvider, viewProvider, updateAppRibInteractorProvider));
    }

    @Override
    public UpdateAppRibRouter updateAppRibRouter() {
      // The first call builds the router, which forces the interactor and presenter into
      // existence; later calls return the cached router.
      return router$verification_core_releaseProvider.get();
    }

    private static final class ContextProvider implements Provider<Context> {
      private final UpdateAppRibBuilder.ParentComponent parentComponent;

      ContextProvider(UpdateAppRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        // Throws a NullPointerException if the parent component returns null; the three sibling
        // adapters below follow the same rule.
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    private static final class InAppUpdateCheckerDelegateProvider implements Provider<InAppUpdateCheckerDelegate> {
      private final UpdateAppRibBuilder.ParentComponent parentComponent;

      InAppUpdateCheckerDelegateProvider(UpdateAppRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public InAppUpdateCheckerDelegate get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.inAppUpdateCheckerDelegate());
      }
    }

    private static final class UpdateAppRibListenerProvider implements Provider<UpdateAppRibListener> {
      private final UpdateAppRibBuilder.ParentComponent parentComponent;

      UpdateAppRibListenerProvider(UpdateAppRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UpdateAppRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.updateAppRibListener());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final UpdateAppRibBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(UpdateAppRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
