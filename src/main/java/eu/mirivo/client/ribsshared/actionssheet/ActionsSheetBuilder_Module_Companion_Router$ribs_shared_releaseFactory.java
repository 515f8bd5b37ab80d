/*
 * Dagger factory that gets an ActionsSheetRouter from the static router$ribs_shared_release method
 * on ActionsSheetBuilder.Module.Companion. It feeds that method the view and interactor taken from
 * its providers.
 */
package eu.mirivo.client.ribsshared.actionssheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionsSheetBuilder_Module_Companion_Router$ribs_shared_releaseFactory implements Factory<ActionsSheetRouter> {
  private final Provider<ActionsSheetView> viewProvider;

  private final Provider<ActionsSheetRibInteractor> interactorProvider;

  public ActionsSheetBuilder_Module_Companion_Router$ribs_shared_releaseFactory(
      Provider<ActionsSheetView> viewProvider,
      Provider<ActionsSheetRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActionsSheetRouter get() {
    // Each call runs the Companion method again, so reusing one router depends on wrapping this
    // factory in a caching provider.
    return router$ribs_shared_release(viewProvider.get(), interactorProvider.get());
  }

  public static ActionsSheetBuilder_Module_Companion_Router$ribs_shared_releaseFactory create(
      Provider<ActionsSheetView> viewProvider,
      Provider<ActionsSheetRibInteractor> interactorProvider) {
    return new ActionsSheetBuilder_Module_Companion_Router$ribs_shared_releaseFactory(viewProvider, interactorProvider);
  }

  public static ActionsSheetRouter router$ribs_shared_release(ActionsSheetView view,
      ActionsSheetRibInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null,
    // so get() never hands out a null router.
    return Preconditions.checkNotNullFromProvides(ActionsSheetBuilder.Module.Companion.router$ribs_shared_release(view, interactor));
  }
}
