/*
 * Produces an ErrorDialogRouter by delegating to ErrorDialogBuilder.Module.router with the builder
 * component, the dialog view and the RIB interactor. The module method's result is checked, so a
 * null router fails here rather than at a later use.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorDialogRouterFactory implements Factory<ErrorDialogRouter> {
  private final Provider<ErrorDialogBuilder.Component> componentProvider;

  private final Provider<ErrorDialogView> viewProvider;

  private final Provider<ErrorDialogRibInteractor> interactorProvider;

  public ErrorDialogRouterFactory(Provider<ErrorDialogBuilder.Component> componentProvider,
      Provider<ErrorDialogView> viewProvider, Provider<ErrorDialogRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ErrorDialogRouter get() {
    // The component, view and interactor are resolved in that order, and the router is built
    // afresh on each call.
    return provide(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ErrorDialogRouterFactory create(Provider<ErrorDialogBuilder.Component> componentProvider,
      Provider<ErrorDialogView> viewProvider, Provider<ErrorDialogRibInteractor> interactorProvider) {
    return new ErrorDialogRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null;
   * otherwise it passes the router through unchanged. Each call invokes router() again.
   */
  public static ErrorDialogRouter provide(ErrorDialogBuilder.Component component, ErrorDialogView view,
      ErrorDialogRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        ErrorDialogBuilder.Module.router(component, view, interactor));
  }
}
