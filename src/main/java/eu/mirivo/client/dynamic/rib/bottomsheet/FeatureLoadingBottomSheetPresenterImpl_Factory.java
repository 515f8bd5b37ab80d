/*
 * Creates FeatureLoadingBottomSheetPresenterImpl from a bottom-sheet view and a
 * NavigationBarController. get() resolves both providers and passes the results to newInstance.
 * newInstance calls the constructor directly, so callers with instances in hand can skip the
 * providers.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.design.controller.NavigationBarController;

import javax.inject.Provider;

public final class FeatureLoadingBottomSheetPresenterImpl_Factory implements Factory<FeatureLoadingBottomSheetPresenterImpl> {
  private final Provider<FeatureLoadingBottomSheetView> viewProvider;

  private final Provider<NavigationBarController> navigationBarControllerProvider;

  public FeatureLoadingBottomSheetPresenterImpl_Factory(
      Provider<FeatureLoadingBottomSheetView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    this.viewProvider = viewProvider;
    this.navigationBarControllerProvider = navigationBarControllerProvider;
  }

  @Override
  public FeatureLoadingBottomSheetPresenterImpl get() {
    // A new presenter is built on every call, and the view provider is read before the
    // navigation-bar provider. Sharing a presenter across calls would need scoping around this
    // factory.
    return newInstance(viewProvider.get(), navigationBarControllerProvider.get());
  }

  public static FeatureLoadingBottomSheetPresenterImpl_Factory create(
      Provider<FeatureLoadingBottomSheetView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    return new FeatureLoadingBottomSheetPresenterImpl_Factory(viewProvider, navigationBarControllerProvider);
  }

  public static FeatureLoadingBottomSheetPresenterImpl newInstance(
      FeatureLoadingBottomSheetView view, NavigationBarController navigationBarController) {
    // No null check is made here, unlike the router factories, so null arguments reach the
    // constructor unchanged.
    return new FeatureLoadingBottomSheetPresenterImpl(view, navigationBarController);
  }
}
