/*
 * Dagger factory that builds ActionsSheetPresenterImpl from the sheet's view and a
 * NavigationBarController. get() resolves both providers and calls newInstance. The component
 * wraps this factory in DoubleCheck, so one presenter exists per component.
 */
package eu.mirivo.client.ribsshared.actionssheet;

import dagger.internal.Factory;

import eu.mirivo.client.design.controller.NavigationBarController;

import javax.inject.Provider;

public final class ActionsSheetPresenterImpl_Factory implements Factory<ActionsSheetPresenterImpl> {
  private final Provider<ActionsSheetView> viewProvider;

  private final Provider<NavigationBarController> navigationBarControllerProvider;

  public ActionsSheetPresenterImpl_Factory(Provider<ActionsSheetView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    this.viewProvider = viewProvider;
    this.navigationBarControllerProvider = navigationBarControllerProvider;
  }

  @Override
  public ActionsSheetPresenterImpl get() {
    // Each call resolves the view and the navigation bar controller again and constructs a new
    // presenter; only outer caching prevents duplicates.
    return newInstance(viewProvider.get(), navigationBarControllerProvider.get());
  }

  public static ActionsSheetPresenterImpl_Factory create(Provider<ActionsSheetView> viewProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    return new ActionsSheetPresenterImpl_Factory(viewProvider, navigationBarControllerProvider);
  }

  public static ActionsSheetPresenterImpl newInstance(ActionsSheetView view,
      NavigationBarController navigationBarController) {
    return new ActionsSheetPresenterImpl(view, navigationBarController);
  }
}
