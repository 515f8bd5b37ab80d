/*
 * Supplies the full-screen error router by calling the module's router method with a component, a
 * view and an interactor read from providers. Each get() builds a new router. The component above
 * wraps this factory in DoubleCheck, which is what makes its router a single instance per
 * component.
 */
package eu.mirivo.client.ribsshared.error.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenErrorBuilder_Module_Router$verification_core_releaseFactory implements Factory<FullScreenErrorRouter> {
  private final Provider<FullScreenErrorBuilder.Component> componentProvider;

  private final Provider<FullScreenErrorView> viewProvider;

  private final Provider<FullScreenErrorRibInteractor> interactorProvider;

  public FullScreenErrorBuilder_Module_Router$verification_core_releaseFactory(
      Provider<FullScreenErrorBuilder.Component> componentProvider,
      Provider<FullScreenErrorView> viewProvider,
      Provider<FullScreenErrorRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FullScreenErrorRouter get() {
    // Reads the component, the view and the interactor in that order. A provider that throws stops
    // the router from being built.
    return router$verification_core_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers, and nothing is read until get() is called.
   */
  public static FullScreenErrorBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<FullScreenErrorBuilder.Component> componentProvider,
      Provider<FullScreenErrorView> viewProvider,
      Provider<FullScreenErrorRibInteractor> interactorProvider) {
    return new FullScreenErrorBuilder_Module_Router$verification_core_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A static entry point that takes ready instances. A null from the module method is turned into
   * a NullPointerException by checkNotNullFromProvides.
   */
  public static FullScreenErrorRouter router$verification_core_release(
      FullScreenErrorBuilder.Component component, FullScreenErrorView view,
      FullScreenErrorRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(FullScreenErrorBuilder.Module.router$verification_core_release(component, view, interactor));
  }
}
