/*
 * Builds WindowInsetsViewDelegateImpl, which needs only a NavigationBarController; unlike the
 * window controller factory, no Activity is injected here. get resolves the provider and forwards
 * the result to newInstance.
 */
package eu.mirivo.verification.sdk.ribdependencies.common;

import dagger.internal.Factory;

import eu.mirivo.client.design.controller.NavigationBarController;

import javax.inject.Provider;

public final class WindowInsetsViewDelegateImpl_Factory implements Factory<WindowInsetsViewDelegateImpl> {
  private final Provider<NavigationBarController> navigationBarControllerProvider;

  public WindowInsetsViewDelegateImpl_Factory(
      Provider<NavigationBarController> navigationBarControllerProvider) {
    this.navigationBarControllerProvider = navigationBarControllerProvider;
  }

  @Override
  public WindowInsetsViewDelegateImpl get() {
    // Returns a new delegate per call. Whether the NavigationBarController is shared between calls
    // depends on the provider passed to create.
    return newInstance(navigationBarControllerProvider.get());
  }

  public static WindowInsetsViewDelegateImpl_Factory create(
      Provider<NavigationBarController> navigationBarControllerProvider) {
    return new WindowInsetsViewDelegateImpl_Factory(navigationBarControllerProvider);
  }

  public static WindowInsetsViewDelegateImpl newInstance(
      NavigationBarController navigationBarController) {
    return new WindowInsetsViewDelegateImpl(navigationBarController);
  }
}
