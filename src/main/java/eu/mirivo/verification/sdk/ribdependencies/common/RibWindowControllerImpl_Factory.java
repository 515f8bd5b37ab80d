/*
 * Builds RibWindowControllerImpl from an Activity and a NavigationBarController. The constructor,
 * or create, keeps both providers. get resolves them, Activity first, and hands them to
 * newInstance, so each call yields a new controller tied to the Activity returned at that moment.
 */
package eu.mirivo.verification.sdk.ribdependencies.common;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.client.design.controller.NavigationBarController;

import javax.inject.Provider;

public final class RibWindowControllerImpl_Factory implements Factory<RibWindowControllerImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<NavigationBarController> navigationBarControllerProvider;

  public RibWindowControllerImpl_Factory(Provider<Activity> activityProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    this.activityProvider = activityProvider;
    this.navigationBarControllerProvider = navigationBarControllerProvider;
  }

  @Override
  public RibWindowControllerImpl get() {
    return newInstance(activityProvider.get(), navigationBarControllerProvider.get());
  }

  public static RibWindowControllerImpl_Factory create(Provider<Activity> activityProvider,
      Provider<NavigationBarController> navigationBarControllerProvider) {
    return new RibWindowControllerImpl_Factory(activityProvider, navigationBarControllerProvider);
  }

  /**
   * Bypasses the providers. The caller supplies both objects directly, in the order the
   * constructor expects.
   */
  public static RibWindowControllerImpl newInstance(Activity activity,
      NavigationBarController navigationBarController) {
    return new RibWindowControllerImpl(activity, navigationBarController);
  }
}
