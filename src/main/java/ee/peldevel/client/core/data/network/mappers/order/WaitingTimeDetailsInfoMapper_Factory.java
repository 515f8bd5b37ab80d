/*
 * Supplies WaitingTimeDetailsInfoMapper objects for OrderResponseMapper_Factory. Nothing is
 * injected, so create hands out one shared factory while get constructs a new mapper each time.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

public final class WaitingTimeDetailsInfoMapper_Factory implements Factory<WaitingTimeDetailsInfoMapper> {
  @Override
  public WaitingTimeDetailsInfoMapper get() {
    return newInstance();
  }

  public static WaitingTimeDetailsInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaitingTimeDetailsInfoMapper newInstance() {
    return new WaitingTimeDetailsInfoMapper();
  }

  private static final class InstanceHolder {
    private static final WaitingTimeDetailsInfoMapper_Factory INSTANCE = new WaitingTimeDetailsInfoMapper_Factory();
  }
}
