/*
 * Builds BottomSheetInformationPresenterImpl for Dagger from a BottomSheetInformationView and a
 * NavigationBarController. get resolves both providers and calls newInstance, which invokes the
 * constructor. The component in this package wraps this factory in DoubleCheck, so one presenter
 * is shared per component.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.design.controller.NavigationBarController;

import javax.inject.Provider;

public final class BottomSheetInformationPresenterImpl_Factory implements Factory<BottomSheetInformationPresenterImpl> {
  private final Provider<BottomSheetInformationView> viewProvider;

  private final Provider<NavigationBarController> navigationBarControllerProvider;

  public BottomSheetInformationPresenterImpl_Factory(
      Provider<BottomSheetInformationView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    this.viewProvider = viewProvider;
    this.navigationBarControllerProvider = navigationBarControllerProvider;
  }

  @Override
  public BottomSheetInformationPresenterImpl get() {
    // Resolves the view first, then the navigation bar controller, matching the constructor's
    // parameter order.
    return newInstance(viewProvider.get(), navigationBarControllerProvider.get());
  }

  public static BottomSheetInformationPresenterImpl_Factory create(
      Provider<BottomSheetInformationView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    return new BottomSheetInformationPresenterImpl_Factory(viewProvider, navigationBarControllerProvider);
  }

  /**
   * Static route to the constructor, used by get and usable without providers.
   */
  public static BottomSheetInformationPresenterImpl newInstance(BottomSheetInformationView view,
      NavigationBarController navigationBarController) {
    return new BottomSheetInformationPresenterImpl(view, navigationBarController);
  }
}
