/*
 * The Dagger component of ConfirmationBuilder, written as Dagger generates it: the builder takes
 * the parent component, the view and the model; every binding is unscoped, so each
 * confirmationRouter() call builds a new presenter, interactor and router.
 */
package eu.mirivo.client.ribsshared.confirmation;

import dagger.internal.Preconditions;

import eu.mirivo.client.ribsshared.confirmation.model.ConfirmDialogModel;

/**
 * The private constructor leaves builder() as the only way to obtain a component.
 */
public final class DaggerConfirmationBuilder_Component {
  private DaggerConfirmationBuilder_Component() {
  }

  public static ConfirmationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a null argument fails at the setter
   * call rather than later in build().
   */
  private static final class Builder implements ConfirmationBuilder.Component.Builder {
    private ConfirmationBuilder.ParentComponent parentComponent;

    private ConfirmationView view;

    private ConfirmDialogModel model;

    @Override
    public Builder parentComponent(final ConfirmationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(final ConfirmationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder model(final ConfirmDialogModel model) {
      this.model = Preconditions.checkNotNull(model);
      return this;
    }

    @Override
    public ConfirmationBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. For
      // example, skipping model() fails here and names ConfirmDialogModel.
      Preconditions.checkBuilderRequirement(parentComponent, ConfirmationBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(view, ConfirmationView.class);
      Preconditions.checkBuilderRequirement(model, ConfirmDialogModel.class);
      return new ComponentImpl(parentComponent, view, model);
    }
  }

  /**
   * Holds the three bound instances for its lifetime and caches no object built from them.
   */
  private static final class ComponentImpl implements ConfirmationBuilder.Component {
    private final ConfirmationBuilder.ParentComponent parentComponent;

    private final ConfirmationView view;

    private final ConfirmDialogModel model;

    private ComponentImpl(ConfirmationBuilder.ParentComponent parentComponent,
        ConfirmationView viewArg, ConfirmDialogModel modelArg) {
      this.parentComponent = parentComponent;
      this.view = viewArg;
      this.model = modelArg;
    }

    /**
     * The presenter and the interactor get the same view and model instances held by this
     * component.
     */
    private ConfirmationPresenterImpl confirmationPresenterImpl() {
      return new ConfirmationPresenterImpl(view, model);
    }

    private ConfirmationRibInteractor confirmationRibInteractor() {
      // The listener is asked of the parent each time an interactor is built, and
      // checkNotNullFromComponent turns a null answer into a NullPointerException.
      return new ConfirmationRibInteractor(confirmationPresenterImpl(),
          Preconditions.checkNotNullFromComponent(parentComponent.confirmDialogListener()), model);
    }

    @Override
    public ConfirmationRouter confirmationRouter() {
      // Wiring the router to its interactor is left to the module's static method, which receives
      // a freshly built interactor on each call.
      return ConfirmationBuilder.Module.router$verification_core_release(view, confirmationRibInteractor());
    }
  }
}
