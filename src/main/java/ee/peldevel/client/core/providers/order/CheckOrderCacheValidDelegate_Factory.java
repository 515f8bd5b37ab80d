/*
 * Builds CheckOrderCacheValidDelegate instances for Dagger: the factory holds a provider of
 * OrderResponseStateMapper, and each get() pulls a mapper from it and passes it to newInstance,
 * which calls the constructor.
 */
package ee.peldevel.client.core.providers.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.network.mapper.OrderResponseStateMapper;

import javax.inject.Provider;

public final class CheckOrderCacheValidDelegate_Factory implements Factory<CheckOrderCacheValidDelegate> {
  /**
   * Queried once per get(); whether callers share one mapper or each get a fresh one depends on
   * how this provider is bound, not on this class.
   */
  private final Provider<OrderResponseStateMapper> orderResponseStateMapperProvider;

  public CheckOrderCacheValidDelegate_Factory(
      Provider<OrderResponseStateMapper> orderResponseStateMapperProvider) {
    this.orderResponseStateMapperProvider = orderResponseStateMapperProvider;
  }

  @Override
  public CheckOrderCacheValidDelegate get() {
    return newInstance(orderResponseStateMapperProvider.get());
  }

  public static CheckOrderCacheValidDelegate_Factory create(
      Provider<OrderResponseStateMapper> orderResponseStateMapperProvider) {
    return new CheckOrderCacheValidDelegate_Factory(orderResponseStateMapperProvider);
  }

  public static CheckOrderCacheValidDelegate newInstance(
      OrderResponseStateMapper orderResponseStateMapper) {
    return new CheckOrderCacheValidDelegate(orderResponseStateMapper);
  }
}
