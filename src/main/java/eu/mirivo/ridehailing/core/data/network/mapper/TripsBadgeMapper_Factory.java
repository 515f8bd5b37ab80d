/*
 * Supplies TripsBadgeMapper objects, which take no arguments; VehiclesPollingResultMapper_Factory
 * below pulls them through a provider.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class TripsBadgeMapper_Factory implements Factory<TripsBadgeMapper> {
  @Override
  public TripsBadgeMapper get() {
    return newInstance();
  }

  public static TripsBadgeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripsBadgeMapper newInstance() {
    // A new mapper is created on every call; only the factory is shared.
    return new TripsBadgeMapper();
  }

  private static final class InstanceHolder {
    private static final TripsBadgeMapper_Factory INSTANCE = new TripsBadgeMapper_Factory();
  }
}
