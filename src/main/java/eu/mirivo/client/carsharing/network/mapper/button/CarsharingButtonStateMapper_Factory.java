/*
 * Creates CarsharingButtonStateMapper, which takes no dependencies, so one stateless factory is
 * shared by every create() caller while get() still builds a new mapper each time.
 */
package eu.mirivo.client.carsharing.network.mapper.button;

import dagger.internal.Factory;

public final class CarsharingButtonStateMapper_Factory implements Factory<CarsharingButtonStateMapper> {
  @Override
  public CarsharingButtonStateMapper get() {
    return newInstance();
  }

  public static CarsharingButtonStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingButtonStateMapper newInstance() {
    return new CarsharingButtonStateMapper();
  }

  /**
   * Java initializes this holder only on first access to INSTANCE, giving lazy, thread-safe
   * creation without locking.
   */
  private static final class InstanceHolder {
    private static final CarsharingButtonStateMapper_Factory INSTANCE = new CarsharingButtonStateMapper_Factory();
  }
}
