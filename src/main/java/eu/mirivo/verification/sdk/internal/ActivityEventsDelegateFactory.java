/*
 * Creates ActivityEventsDelegate instances from an Activity and an RxActivityEvents source. get()
 * resolves both providers on each call and hands the values to newInstance, which calls the
 * constructor, so every call returns a new delegate.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class ActivityEventsDelegateFactory implements Factory<ActivityEventsDelegate> {
  private final Provider<Activity> activityProvider;

  private final Provider<RxActivityEvents> eventsProvider;

  public ActivityEventsDelegateFactory(Provider<Activity> activityProvider,
      Provider<RxActivityEvents> eventsProvider) {
    this.activityProvider = activityProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * Builds a delegate straight from values the caller already holds, skipping the Provider step.
   */
  public static ActivityEventsDelegate newInstance(Activity activity, RxActivityEvents events) {
    return new ActivityEventsDelegate(activity, events);
  }

  public static ActivityEventsDelegateFactory create(Provider<Activity> activityProvider,
      Provider<RxActivityEvents> eventsProvider) {
    return new ActivityEventsDelegateFactory(activityProvider, eventsProvider);
  }

  @Override
  public ActivityEventsDelegate get() {
    return newInstance(activityProvider.get(), eventsProvider.get());
  }
}
