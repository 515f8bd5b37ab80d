/*
 * Supplies CancelRideNavigationScreenMapper objects, which need no dependencies, so the factory
 * holds no state and a single shared factory is enough.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class CancelRideNavigationScreenMapper_Factory implements Factory<CancelRideNavigationScreenMapper> {
  @Override
  public CancelRideNavigationScreenMapper get() {
    return newInstance();
  }

  public static CancelRideNavigationScreenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelRideNavigationScreenMapper newInstance() {
    return new CancelRideNavigationScreenMapper();
  }

  /**
   * Holder-class idiom: INSTANCE is created on the first create() call, and JVM class
   * initialization makes that one-time creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final CancelRideNavigationScreenMapper_Factory INSTANCE = new CancelRideNavigationScreenMapper_Factory();
  }
}
