/*
 * Supplies a ProgressAndResultRouter by handing the view and interactor from its providers to the
 * static router$verification_core_release on ProgressAndResultBuilder.Module, reached directly rather
 * than through Companion. It does no caching. The component shown wraps it in DoubleCheck so the
 * router is built once.
 */
package eu.mirivo.client.ribsshared.progressandresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressAndResultBuilder_Module_Router$verification_core_releaseFactory implements Factory<ProgressAndResultRouter> {
  private final Provider<ProgressAndResultView> viewProvider;

  private final Provider<ProgressAndResultRibInteractor> interactorProvider;

  public ProgressAndResultBuilder_Module_Router$verification_core_releaseFactory(
      Provider<ProgressAndResultView> viewProvider,
      Provider<ProgressAndResultRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressAndResultRouter get() {
    // Each call fetches a fresh interactor when the interactor provider is unscoped, as it is in
    // the component shown.
    return router$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static ProgressAndResultBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<ProgressAndResultView> viewProvider,
      Provider<ProgressAndResultRibInteractor> interactorProvider) {
    return new ProgressAndResultBuilder_Module_Router$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ProgressAndResultRouter router$verification_core_release(ProgressAndResultView view,
      ProgressAndResultRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ProgressAndResultBuilder.Module.router$verification_core_release(view, interactor));
  }
}
