/*
 * Builds PollingMapper objects for Dagger from four providers: a response-state mapper, an ETA
 * seconds-to-minutes mapper, a presentation mapper and the OrderRepository. create() only stores
 * the providers, so nothing is resolved until get() runs. get() then resolves every provider and
 * passes the results, in constructor order, to newInstance().
 */
package eu.mirivo.ridehailing.core.domain.mapper;

import dagger.internal.Factory;

import ee.peldevel.client.core.data.network.mappers.order.OrderEtaSecondsToMinutesMapper;

import eu.mirivo.ridehailing.core.data.network.mapper.OrderResponseStateMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.order.OrderPresentationMapper;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class PollingMapper_Factory implements Factory<PollingMapper> {
  private final Provider<OrderResponseStateMapper> orderResponseStateMapperProvider;

  private final Provider<OrderEtaSecondsToMinutesMapper> etaSecondsMapperProvider;

  private final Provider<OrderPresentationMapper> orderPresentationMapperProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public PollingMapper_Factory(Provider<OrderResponseStateMapper> orderResponseStateMapperProvider,
      Provider<OrderEtaSecondsToMinutesMapper> etaSecondsMapperProvider,
      Provider<OrderPresentationMapper> orderPresentationMapperProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderResponseStateMapperProvider = orderResponseStateMapperProvider;
    this.etaSecondsMapperProvider = etaSecondsMapperProvider;
    this.orderPresentationMapperProvider = orderPresentationMapperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PollingMapper get() {
    // Each provider is called exactly once per get(). Every PollingMapper therefore gets its own
    // resolved dependencies, unless a provider hands back a shared instance.
    return newInstance(orderResponseStateMapperProvider.get(), etaSecondsMapperProvider.get(), orderPresentationMapperProvider.get(), orderRepositoryProvider.get());
  }

  public static PollingMapper_Factory create(Provider<OrderResponseStateMapper> orderResponseStateMapperProvider, Provider<OrderEtaSecondsToMinutesMapper> etaSecondsMapperProvider, Provider<OrderPresentationMapper> orderPresentationMapperProvider, Provider<OrderRepository> orderRepositoryProvider) {
    return new PollingMapper_Factory(orderResponseStateMapperProvider, etaSecondsMapperProvider, orderPresentationMapperProvider, orderRepositoryProvider);
  }

  /**
   * Arguments are positional, so their order must follow PollingMapper's constructor; all four
   * parameter types differ, so a misordering fails to compile.
   */
  public static PollingMapper newInstance(OrderResponseStateMapper orderResponseStateMapper,
      OrderEtaSecondsToMinutesMapper etaSecondsMapper,
      OrderPresentationMapper orderPresentationMapper, OrderRepository orderRepository) {
    return new PollingMapper(orderResponseStateMapper, etaSecondsMapper, orderPresentationMapper, orderRepository);
  }
}
