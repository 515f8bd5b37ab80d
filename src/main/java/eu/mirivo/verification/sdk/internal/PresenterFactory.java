/*
 * Dagger factory that builds a Presenter from RxActivityEvents and an ActivityDependency. It reads
 * both providers on each get(), so every call returns a new Presenter. newInstance() does the same
 * from values already resolved.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<Presenter> {
  private final Provider<RxActivityEvents> eventsProvider;

  private final Provider<ActivityDependency> activityDependencyProvider;

  public PresenterFactory(Provider<RxActivityEvents> eventsProvider,
      Provider<ActivityDependency> activityDependencyProvider) {
    this.eventsProvider = eventsProvider;
    this.activityDependencyProvider = activityDependencyProvider;
  }

  @Override
  public Presenter get() {
    // No result is cached here. Repeated get() calls produce distinct presenters even when the
    // providers are scoped and return the same inputs.
    return newInstance(eventsProvider.get(), activityDependencyProvider.get());
  }

  public static PresenterFactory create(Provider<RxActivityEvents> eventsProvider,
      Provider<ActivityDependency> activityDependencyProvider) {
    return new PresenterFactory(eventsProvider, activityDependencyProvider);
  }

  public static Presenter newInstance(RxActivityEvents events, ActivityDependency activityDependency) {
    return new Presenter(events, activityDependency);
  }
}
