/*
 * Dagger factory that gets an ActionsSheetRouter from
 * ActionsSheetBuilder.Module.router$verification_core_release, passing it the view and interactor
 * resolved from its providers. DaggerActionsSheetBuilder_Component wires in this factory, wrapped
 * in DoubleCheck.
 */
package eu.mirivo.client.ribsshared.actionssheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionsSheetBuilder_Module_Router$verification_core_releaseFactory implements Factory<ActionsSheetRouter> {
  private final Provider<ActionsSheetView> viewProvider;

  private final Provider<ActionsSheetRibInteractor> interactorProvider;

  public ActionsSheetBuilder_Module_Router$verification_core_releaseFactory(
      Provider<ActionsSheetView> viewProvider,
      Provider<ActionsSheetRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActionsSheetRouter get() {
    // In the component's wiring, resolving the interactor provider here is what first creates the
    // interactor and, through it, the presenter.
    return router$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static ActionsSheetBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<ActionsSheetView> viewProvider,
      Provider<ActionsSheetRibInteractor> interactorProvider) {
    return new ActionsSheetBuilder_Module_Router$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  public static ActionsSheetRouter router$verification_core_release(ActionsSheetView view,
      ActionsSheetRibInteractor interactor) {
    // A null result from the module method becomes a NullPointerException here, so no null router
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(ActionsSheetBuilder.Module.router$verification_core_release(view, interactor));
  }
}
