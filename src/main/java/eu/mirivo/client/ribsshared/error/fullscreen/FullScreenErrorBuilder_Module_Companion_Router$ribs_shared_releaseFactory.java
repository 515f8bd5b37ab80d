/*
 * Supplies the full-screen error router through Module.Companion's router method, taking the
 * component, the view and the interactor from three providers. get() reads each provider once, in
 * that order, and builds a new router on every call. Nothing is cached here, so single-instance
 * behaviour has to come from a wrapper around this factory.
 */
package eu.mirivo.client.ribsshared.error.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory implements Factory<FullScreenErrorRouter> {
  private final Provider<FullScreenErrorBuilder.Component> componentProvider;

  private final Provider<FullScreenErrorView> viewProvider;

  private final Provider<FullScreenErrorRibInteractor> interactorProvider;

  public FullScreenErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory(
      Provider<FullScreenErrorBuilder.Component> componentProvider,
      Provider<FullScreenErrorView> viewProvider,
      Provider<FullScreenErrorRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FullScreenErrorRouter get() {
    // Providers are read eagerly. Building a router therefore also builds a new interactor
    // whenever the interactor provider is not memoized.
    return router$ribs_shared_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers, and nothing is read until get() is called.
   */
  public static FullScreenErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory create(
      Provider<FullScreenErrorBuilder.Component> componentProvider,
      Provider<FullScreenErrorView> viewProvider,
      Provider<FullScreenErrorRibInteractor> interactorProvider) {
    return new FullScreenErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A static entry point that skips the providers. A null returned by the module method becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static FullScreenErrorRouter router$ribs_shared_release(
      FullScreenErrorBuilder.Component component, FullScreenErrorView view,
      FullScreenErrorRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(FullScreenErrorBuilder.Module.Companion.router$ribs_shared_release(component, view, interactor));
  }
}
