/*
 * Supplies BackendConnectionTracker objects with no dependencies. create always returns the single
 * factory from InstanceHolder, but each get builds a fresh tracker, so two get calls never return
 * the same object.
 */
package eu.mirivo.client.carsharing.util.connectivity;

import dagger.internal.Factory;

public final class BackendConnectionTracker_Factory implements Factory<BackendConnectionTracker> {
  @Override
  public BackendConnectionTracker get() {
    return newInstance();
  }

  public static BackendConnectionTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackendConnectionTracker newInstance() {
    return new BackendConnectionTracker();
  }

  private static final class InstanceHolder {
    private static final BackendConnectionTracker_Factory INSTANCE = new BackendConnectionTracker_Factory();
  }
}
