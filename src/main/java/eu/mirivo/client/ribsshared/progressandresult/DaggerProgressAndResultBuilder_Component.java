/*
 * Wires the ProgressAndResult rib. The Builder takes a view, a model and a parent component.
 * ComponentImpl turns the view into a presenter, combines it with a controller fetched from the
 * parent and with the model to build an interactor, and gives the view and interactor to the
 * router factory. The presenter and router are held by DoubleCheck providers, while the interactor
 * and controller providers build or fetch anew on each request. progressAndResultRouter() is the
 * component's only output.
 */
package eu.mirivo.client.ribsshared.progressandresult;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel;

public final class DaggerProgressAndResultBuilder_Component {
  private DaggerProgressAndResultBuilder_Component() {
  }

  public static ProgressAndResultBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProgressAndResultBuilder.Component.Builder {
    private ProgressAndResultBuilder.ParentComponent parentComponent;

    private ProgressAndResultModel model;

    private ProgressAndResultView view;

    @Override
    public Builder view(final ProgressAndResultView view) {
      // Null is rejected here with NullPointerException, so build() only fails for inputs that
      // were never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder model(final ProgressAndResultModel model) {
      this.model = Preconditions.checkNotNull(model);
      return this;
    }

    @Override
    public Builder parentComponent(final ProgressAndResultBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ProgressAndResultBuilder.Component build() {
      // Throws IllegalStateException for the first missing input, checked in the order view,
      // model, parent component.
      Preconditions.checkBuilderRequirement(view, ProgressAndResultView.class);
      Preconditions.checkBuilderRequirement(model, ProgressAndResultModel.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressAndResultBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, model);
    }
  }

  private static final class ComponentImpl implements ProgressAndResultBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<ProgressAndResultView> viewProvider;

    private Provider<ProgressAndResultPresenterImpl> progressAndResultPresenterImplProvider;

    private Provider<ProgressAndResultController> progressAndResultListenerProvider;

    private Provider<ProgressAndResultModel> modelProvider;

    private Provider<ProgressAndResultRibInteractor> progressAndResultRibInteractorProvider;

    private Provider<ProgressAndResultRouter> router$verification_core_releaseProvider;

    private Provider<ProgressAndResultPresenter> presenter$verification_core_releaseProvider;

    private ComponentImpl(ProgressAndResultBuilder.ParentComponent parentComponent, ProgressAndResultView viewArg,
        ProgressAndResultModel modelArg) {

      initialize(parentComponent, viewArg, modelArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgressAndResultBuilder.ParentComponent parentComponent,
        final ProgressAndResultView viewArg, final ProgressAndResultModel modelArg) {
      this.viewProvider = InstanceFactory.create(viewArg);
      // This provider is unscoped. Only the DoubleCheck wrapper on the next line keeps the
      // presenter single, so dependants must use presenter$verification_core_releaseProvider rather than
      // this one.
      this.progressAndResultPresenterImplProvider = ProgressAndResultPresenterImpl_Factory.create(viewProvider);
      // The presenter implementation is exposed through its interface type
      this.presenter$verification_core_releaseProvider = DoubleCheck.provider((Provider) progressAndResultPresenterImplProvider);
      // The controller is not cached: every get() calls
      // parentComponent.progressAndResultListener() again.
      this.progressAndResultListenerProvider = new ProgressAndResultListenerProvider(parentComponent);
      this.modelProvider = InstanceFactory.create(modelArg);
      // This provider is unscoped, so each get() makes a new interactor. It is read only when the
      // scoped router is first built, which gives one interactor per component.
      this.progressAndResultRibInteractorProvider = ProgressAndResultRibInteractor_Factory.create(presenter$verification_core_releaseProvider, progressAndResultListenerProvider, modelProvider);
      // For example, the first progressAndResultRouter() call builds the presenter, fetches the
      // controller, wraps the model, creates the interactor and then the router. A second call
      // returns that same router without touching any of them.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(ProgressAndResultBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, progressAndResultRibInteractorProvider));
    }

    @Override
    public ProgressAndResultRouter progressAndResultRouter() {
      return router$verification_core_releaseProvider.get();
    }

    private static final class ProgressAndResultListenerProvider implements Provider<ProgressAndResultController> {
      private final ProgressAndResultBuilder.ParentComponent parentComponent;

      ProgressAndResultListenerProvider(ProgressAndResultBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProgressAndResultController get() {
        // Throws NullPointerException if the parent component returns null for the listener.
        return Preconditions.checkNotNullFromComponent(parentComponent.progressAndResultListener());
      }
    }
  }
}
