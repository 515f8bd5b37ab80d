/*
 * Wires the ProgressUi rib. A Builder collects the view, args and parent component, then build()
 * creates a ComponentImpl that feeds the view into a presenter, the presenter and args into an
 * interactor, and the view and interactor into a router. The presenter, interactor and router are
 * each held by a DoubleCheck provider, so one component hands out a single instance of each.
 * Callers must set all three builder inputs before calling build().
 */
package eu.mirivo.client.ribsshared.progress.ui;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerProgressUiRibBuilder_Component {
  private DaggerProgressUiRibBuilder_Component() {
  }

  public static ProgressUiRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProgressUiRibBuilder.Component.Builder {
    private ProgressUiRibBuilder.ParentComponent parentComponent;

    private ProgressUiRibArgs args;

    private ProgressUiRibView view;

    @Override
    public Builder view(final ProgressUiRibView view) {
      // The setters reject null at once with NullPointerException, so a missing value can only
      // show up as an unset field when build() runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(final ProgressUiRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(final ProgressUiRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ProgressUiRibBuilder.Component build() {
      // Each unset input makes build() throw IllegalStateException naming the missing type. The
      // view is checked first, then the args, then the parent component.
      Preconditions.checkBuilderRequirement(view, ProgressUiRibView.class);
      Preconditions.checkBuilderRequirement(args, ProgressUiRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressUiRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements ProgressUiRibBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<ProgressUiRibArgs> argsProvider;

    private Provider<ProgressUiRibView> viewProvider;

    private Provider<ProgressUiRibPresenterImpl> progressUiRibPresenterImplProvider;

    private Provider<ProgressUiRibInteractor> progressUiRibInteractorProvider;

    private Provider<ProgressUiRibRouter> routerProvider;

    private ComponentImpl(ProgressUiRibBuilder.ParentComponent parentComponent,
        ProgressUiRibView viewArg, ProgressUiRibArgs argsArg) {

      initialize(parentComponent, viewArg, argsArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgressUiRibBuilder.ParentComponent parentComponent,
        final ProgressUiRibView viewArg, final ProgressUiRibArgs argsArg) {
      // The view and args are wrapped as fixed-instance providers, so every dependant sees the
      // exact objects passed to the builder.
      this.viewProvider = InstanceFactory.create(viewArg);
      this.argsProvider = InstanceFactory.create(argsArg);
      this.progressUiRibPresenterImplProvider = DoubleCheck.provider(
              ProgressUiRibPresenterImpl_Factory.create(viewProvider));
      // The interactor takes the presenter through its interface type
      this.progressUiRibInteractorProvider = DoubleCheck.provider(
              ProgressUiRibInteractor_Factory.create(argsProvider, (Provider) progressUiRibPresenterImplProvider));
      this.routerProvider = DoubleCheck.provider(
              ProgressUiRibBuilder_Module_Companion_RouterFactory.create(viewProvider, progressUiRibInteractorProvider));
    }

    @Override
    public ProgressUiRibRouter progressUiRouter() {
      return routerProvider.get();
    }
  }
}
