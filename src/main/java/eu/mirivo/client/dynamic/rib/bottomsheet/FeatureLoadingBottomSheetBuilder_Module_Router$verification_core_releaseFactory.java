/*
 * Builds the bottom-sheet router by calling router$verification_core_release directly on
 * FeatureLoadingBottomSheetBuilder.Module, rather than on its Companion. Each get() resolves a
 * component, a view and an interactor from the stored providers and passes them to the static
 * helper. The helper can also be called on its own with instances already in hand.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureLoadingBottomSheetBuilder_Module_Router$verification_core_releaseFactory implements Factory<FeatureLoadingBottomSheetRouter> {
  private final Provider<FeatureLoadingBottomSheetBuilder.Component> componentProvider;

  private final Provider<FeatureLoadingBottomSheetView> viewProvider;

  private final Provider<FeatureLoadingBottomSheetRibInteractor> interactorProvider;

  public FeatureLoadingBottomSheetBuilder_Module_Router$verification_core_releaseFactory(
      Provider<FeatureLoadingBottomSheetBuilder.Component> componentProvider,
      Provider<FeatureLoadingBottomSheetView> viewProvider,
      Provider<FeatureLoadingBottomSheetRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeatureLoadingBottomSheetRouter get() {
    // No caching happens here. Every get() resolves all three providers again and asks the module
    // for a router, so each call may get a different router unless the module or providers reuse
    // one.
    return router$verification_core_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static FeatureLoadingBottomSheetBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<FeatureLoadingBottomSheetBuilder.Component> componentProvider,
      Provider<FeatureLoadingBottomSheetView> viewProvider,
      Provider<FeatureLoadingBottomSheetRibInteractor> interactorProvider) {
    return new FeatureLoadingBottomSheetBuilder_Module_Router$verification_core_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static FeatureLoadingBottomSheetRouter router$verification_core_release(
      FeatureLoadingBottomSheetBuilder.Component component, FeatureLoadingBottomSheetView view,
      FeatureLoadingBottomSheetRibInteractor interactor) {
    // A null result from the module method becomes an exception at this point instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(FeatureLoadingBottomSheetBuilder.Module.router$verification_core_release(component, view, interactor));
  }
}
