/*
 * Builds KeyboardControllerImpl objects for Dagger. create stores an Activity provider, and get
 * pulls the current Activity from it and hands it to newInstance, which is the only place that
 * calls the constructor.
 */
package eu.mirivo.verification.sdk.ribdependencies.common;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardControllerImpl_Factory implements Factory<KeyboardControllerImpl> {
  private final Provider<Activity> activityProvider;

  public KeyboardControllerImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyboardControllerImpl get() {
    // Each call builds a new controller and fetches the Activity again, so it uses whatever the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static KeyboardControllerImpl_Factory create(Provider<Activity> activityProvider) {
    return new KeyboardControllerImpl_Factory(activityProvider);
  }

  public static KeyboardControllerImpl newInstance(Activity activity) {
    return new KeyboardControllerImpl(activity);
  }
}
