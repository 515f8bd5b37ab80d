/*
 * Builds the bottom-sheet router for dependency injection by passing a component, a view and an
 * interactor to the router method on the builder module's Companion object. get() pulls all three
 * from their providers and hands them to the static router$dynamic_feature_release helper.
 * create() wraps a set of providers in a new factory, and the static helper can also be called
 * directly with ready-made instances.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureLoadingBottomSheetBuilder_Module_Companion_Router$dynamic_feature_releaseFactory implements Factory<FeatureLoadingBottomSheetRouter> {
  private final Provider<FeatureLoadingBottomSheetBuilder.Component> componentProvider;

  private final Provider<FeatureLoadingBottomSheetView> viewProvider;

  private final Provider<FeatureLoadingBottomSheetRibInteractor> interactorProvider;

  public FeatureLoadingBottomSheetBuilder_Module_Companion_Router$dynamic_feature_releaseFactory(
      Provider<FeatureLoadingBottomSheetBuilder.Component> componentProvider,
      Provider<FeatureLoadingBottomSheetView> viewProvider,
      Provider<FeatureLoadingBottomSheetRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeatureLoadingBottomSheetRouter get() {
    // Each call asks every provider again, in order: component, view, then interactor. Any reuse
    // of instances depends on how those providers are scoped, not on this factory.
    return router$dynamic_feature_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static FeatureLoadingBottomSheetBuilder_Module_Companion_Router$dynamic_feature_releaseFactory create(
      Provider<FeatureLoadingBottomSheetBuilder.Component> componentProvider,
      Provider<FeatureLoadingBottomSheetView> viewProvider,
      Provider<FeatureLoadingBottomSheetRibInteractor> interactorProvider) {
    return new FeatureLoadingBottomSheetBuilder_Module_Companion_Router$dynamic_feature_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static FeatureLoadingBottomSheetRouter router$dynamic_feature_release(
      FeatureLoadingBottomSheetBuilder.Component component, FeatureLoadingBottomSheetView view,
      FeatureLoadingBottomSheetRibInteractor interactor) {
    // checkNotNullFromProvides throws if the Companion method returns null, so a router returned
    // from here is never null.
    return Preconditions.checkNotNullFromProvides(FeatureLoadingBottomSheetBuilder.Module.Companion.router$dynamic_feature_release(component, view, interactor));
  }
}
