/*
 * Supplies a ProgressUiRibRouter by passing the view and interactor from its providers to the
 * router method of ProgressUiRibBuilder.Module.Companion. It does no caching of its own.
 */
package eu.mirivo.client.ribsshared.progress.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressUiRibBuilder_Module_Companion_RouterFactory implements Factory<ProgressUiRibRouter> {
  private final Provider<ProgressUiRibView> viewProvider;

  private final Provider<ProgressUiRibInteractor> interactorProvider;

  public ProgressUiRibBuilder_Module_Companion_RouterFactory(Provider<ProgressUiRibView> viewProvider,
      Provider<ProgressUiRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressUiRibRouter get() {
    // Each call resolves both providers again, view before interactor.
    return router(viewProvider.get(), interactorProvider.get());
  }

  public static ProgressUiRibBuilder_Module_Companion_RouterFactory create(
      Provider<ProgressUiRibView> viewProvider, Provider<ProgressUiRibInteractor> interactorProvider) {
    return new ProgressUiRibBuilder_Module_Companion_RouterFactory(viewProvider, interactorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * router from this path.
   */
  public static ProgressUiRibRouter router(ProgressUiRibView view, ProgressUiRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ProgressUiRibBuilder.Module.Companion.router(view, interactor));
  }
}
