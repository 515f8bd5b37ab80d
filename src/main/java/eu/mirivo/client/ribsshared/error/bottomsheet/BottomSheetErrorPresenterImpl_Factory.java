/*
 * Creates BottomSheetErrorPresenterImpl from a BottomSheetErrorView and a NavigationBarController.
 * get() resolves both providers each time and calls the constructor through newInstance, so every
 * call gives a new presenter.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.design.controller.NavigationBarController;

import javax.inject.Provider;

public final class BottomSheetErrorPresenterImpl_Factory implements Factory<BottomSheetErrorPresenterImpl> {
  private final Provider<BottomSheetErrorView> viewProvider;

  private final Provider<NavigationBarController> navigationBarControllerProvider;

  /**
   * Keeps both providers unresolved until get().
   */
  public BottomSheetErrorPresenterImpl_Factory(Provider<BottomSheetErrorView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    this.viewProvider = viewProvider;
    this.navigationBarControllerProvider = navigationBarControllerProvider;
  }

  @Override
  public BottomSheetErrorPresenterImpl get() {
    return newInstance(viewProvider.get(), navigationBarControllerProvider.get());
  }

  public static BottomSheetErrorPresenterImpl_Factory create(Provider<BottomSheetErrorView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    return new BottomSheetErrorPresenterImpl_Factory(viewProvider, navigationBarControllerProvider);
  }

  /**
   * Direct construction path for callers that already hold the view and the navigation bar
   * controller. The view comes first, matching the constructor.
   */
  public static BottomSheetErrorPresenterImpl newInstance(BottomSheetErrorView view,
      NavigationBarController navigationBarController) {
    return new BottomSheetErrorPresenterImpl(view, navigationBarController);
  }
}
