/*
 * Produces the DialogErrorRouter by resolving the component, view and interactor providers and
 * passing them to the router method of DialogErrorBuilder.Module. Nothing is cached here. The
 * single-router guarantee comes from the DoubleCheck wrapper applied where this factory is
 * created, and create() only forwards to the constructor.
 */
package eu.mirivo.client.ribsshared.error.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogErrorBuilder_Module_Router$verification_core_releaseFactory implements Factory<DialogErrorRouter> {
  private final Provider<DialogErrorBuilder.Component> componentProvider;

  private final Provider<DialogErrorView> viewProvider;

  private final Provider<DialogErrorRibInteractor> interactorProvider;

  public DialogErrorBuilder_Module_Router$verification_core_releaseFactory(
      Provider<DialogErrorBuilder.Component> componentProvider, Provider<DialogErrorView> viewProvider,
      Provider<DialogErrorRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DialogErrorRouter get() {
    // Each call asks the interactor provider again, so using this factory without a wrapper would
    // give every router its own interactor.
    return router$verification_core_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DialogErrorBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<DialogErrorBuilder.Component> componentProvider, Provider<DialogErrorView> viewProvider,
      Provider<DialogErrorRibInteractor> interactorProvider) {
    return new DialogErrorBuilder_Module_Router$verification_core_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static DialogErrorRouter router$verification_core_release(DialogErrorBuilder.Component component,
      DialogErrorView view, DialogErrorRibInteractor interactor) {
    // A null returned by the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(DialogErrorBuilder.Module.router$verification_core_release(component, view, interactor));
  }
}
