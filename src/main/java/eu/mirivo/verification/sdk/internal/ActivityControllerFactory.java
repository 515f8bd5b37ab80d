/*
 * Dagger factory that builds an ActivityController from the Activity its provider returns. get
 * asks the provider again and constructs a new controller on every call, while newInstance builds
 * one directly from a ready Activity.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityControllerFactory implements Factory<ActivityController> {
  private final Provider<Activity> activityProvider;

  public ActivityControllerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityController get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityControllerFactory create(Provider<Activity> activityProvider) {
    return new ActivityControllerFactory(activityProvider);
  }

  public static ActivityController newInstance(Activity activity) {
    return new ActivityController(activity);
  }
}
