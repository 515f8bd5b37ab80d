/*
 * Supplies OrderEtaSecondsToMinutesMapper objects to Dagger. It has no dependencies, so create
 * returns one shared factory while each get builds a new mapper.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

public final class OrderEtaSecondsToMinutesMapper_Factory implements Factory<OrderEtaSecondsToMinutesMapper> {
  @Override
  public OrderEtaSecondsToMinutesMapper get() {
    return newInstance();
  }

  public static OrderEtaSecondsToMinutesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEtaSecondsToMinutesMapper newInstance() {
    return new OrderEtaSecondsToMinutesMapper();
  }

  /**
   * The JVM initializes this once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final OrderEtaSecondsToMinutesMapper_Factory INSTANCE = new OrderEtaSecondsToMinutesMapper_Factory();
  }
}
