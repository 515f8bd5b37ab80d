/*
 * Builds UpdateOrderOnPollingUseCase from a PollingMapper, an OrderRepository and a
 * PollingResponsesMapper, each held as a provider. get resolves the three in that order and passes
 * them straight to newInstance, which maps them by position onto the constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.domain.mapper.PollingMapper;
import eu.mirivo.ridehailing.core.domain.mapper.PollingResponsesMapper;

import javax.inject.Provider;

public final class UpdateOrderOnPollingUseCase_Factory implements Factory<UpdateOrderOnPollingUseCase> {
  private final Provider<PollingMapper> pollingMapperProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Supplies the PollingResponsesMapper, the third constructor argument. It is a separate type
   * from the PollingMapper in the first slot, so each slot needs its own binding.
   */
  private final Provider<PollingResponsesMapper> mapperProvider;

  public UpdateOrderOnPollingUseCase_Factory(Provider<PollingMapper> pollingMapperProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PollingResponsesMapper> mapperProvider) {
    this.pollingMapperProvider = pollingMapperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UpdateOrderOnPollingUseCase get() {
    // Each call fetches all three dependencies again and returns a new use case.
    return newInstance(pollingMapperProvider.get(), orderRepositoryProvider.get(), mapperProvider.get());
  }

  public static UpdateOrderOnPollingUseCase_Factory create(
      Provider<PollingMapper> pollingMapperProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PollingResponsesMapper> mapperProvider) {
    return new UpdateOrderOnPollingUseCase_Factory(pollingMapperProvider, orderRepositoryProvider, mapperProvider);
  }

  public static UpdateOrderOnPollingUseCase newInstance(PollingMapper pollingMapper,
      OrderRepository orderRepository, PollingResponsesMapper mapper) {
    // The order pollingMapper, orderRepository, mapper must stay in step with the constructor and
    // with the provider order in get.
    return new UpdateOrderOnPollingUseCase(pollingMapper, orderRepository, mapper);
  }
}
