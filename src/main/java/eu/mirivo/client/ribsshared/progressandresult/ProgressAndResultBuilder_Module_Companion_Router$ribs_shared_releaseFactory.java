/*
 * Supplies a ProgressAndResultRouter by passing the view and interactor from its providers to
 * router$ribs_shared_release on ProgressAndResultBuilder.Module.Companion. Nothing is cached, so
 * each get() resolves both providers and calls the module method again.
 */
package eu.mirivo.client.ribsshared.progressandresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressAndResultBuilder_Module_Companion_Router$ribs_shared_releaseFactory implements Factory<ProgressAndResultRouter> {
  private final Provider<ProgressAndResultView> viewProvider;

  private final Provider<ProgressAndResultRibInteractor> interactorProvider;

  public ProgressAndResultBuilder_Module_Companion_Router$ribs_shared_releaseFactory(
      Provider<ProgressAndResultView> viewProvider,
      Provider<ProgressAndResultRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressAndResultRouter get() {
    // The view is resolved before the interactor.
    return router$ribs_shared_release(viewProvider.get(), interactorProvider.get());
  }

  public static ProgressAndResultBuilder_Module_Companion_Router$ribs_shared_releaseFactory create(
      Provider<ProgressAndResultView> viewProvider,
      Provider<ProgressAndResultRibInteractor> interactorProvider) {
    return new ProgressAndResultBuilder_Module_Companion_Router$ribs_shared_releaseFactory(viewProvider, interactorProvider);
  }

  /**
   * The static form that get() uses. It throws NullPointerException if the companion method
   * returns null, so a null router never enters the Dagger graph.
   */
  public static ProgressAndResultRouter router$ribs_shared_release(ProgressAndResultView view,
      ProgressAndResultRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ProgressAndResultBuilder.Module.Companion.router$ribs_shared_release(view, interactor));
  }
}
