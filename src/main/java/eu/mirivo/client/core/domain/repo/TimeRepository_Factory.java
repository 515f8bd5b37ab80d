/*
 * Dagger factory that produces TimeRepository objects, which take no constructor arguments.
 */
package eu.mirivo.client.core.domain.repo;

import dagger.internal.Factory;

public final class TimeRepository_Factory implements Factory<TimeRepository> {
  @Override
  public TimeRepository get() {
    // Returns a new repository on each call; keeping one shared instance is left to scoping in the
    // component.
    return newInstance();
  }

  public static TimeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeRepository newInstance() {
    return new TimeRepository();
  }

  private static final class InstanceHolder {
    private static final TimeRepository_Factory INSTANCE = new TimeRepository_Factory();
  }
}
