/*
 * Produces ScheduledRidesInfoMapper objects with no dependencies; one factory instance serves
 * every caller.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class ScheduledRidesInfoMapper_Factory implements Factory<ScheduledRidesInfoMapper> {
  @Override
  public ScheduledRidesInfoMapper get() {
    return newInstance();
  }

  public static ScheduledRidesInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledRidesInfoMapper newInstance() {
    // A fresh mapper is built per call, whether reached through get() or called directly, so
    // callers never share one through this factory.
    return new ScheduledRidesInfoMapper();
  }

  private static final class InstanceHolder {
    private static final ScheduledRidesInfoMapper_Factory INSTANCE = new ScheduledRidesInfoMapper_Factory();
  }
}
