/*
 * Dagger factory that builds a new ActivityHolder on every get() call, reading the Activity from
 * the given provider each time; create() wraps a provider, and newInstance() builds from an
 * Activity already in hand.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHolderFactory implements Factory<ActivityHolder> {
  private final Provider<Activity> activityProvider;

  public ActivityHolderFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityHolder get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityHolderFactory create(Provider<Activity> activityProvider) {
    return new ActivityHolderFactory(activityProvider);
  }

  public static ActivityHolder newInstance(Activity activity) {
    return new ActivityHolder(activity);
  }
}
