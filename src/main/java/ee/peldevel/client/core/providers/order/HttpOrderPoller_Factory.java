/*
 * Creates HttpOrderPoller objects for Dagger from an order repository, RxSchedulers and a
 * PollingResponsesMapper. The constructor only stores the three providers. get() resolves them and
 * routes the results through newInstance, so every call yields a new poller even when the
 * providers return shared dependencies.
 */
package ee.peldevel.client.core.providers.order;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.domain.mapper.PollingResponsesMapper;

import javax.inject.Provider;

public final class HttpOrderPoller_Factory implements Factory<HttpOrderPoller> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<PollingResponsesMapper> mapperProvider;

  public HttpOrderPoller_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PollingResponsesMapper> mapperProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HttpOrderPoller get() {
    // Argument order must match the HttpOrderPoller constructor: repository, schedulers, then
    // mapper; create() wraps the same three providers without resolving them.
    return newInstance(orderRepositoryProvider.get(), rxSchedulersProvider.get(), mapperProvider.get());
  }

  public static HttpOrderPoller_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PollingResponsesMapper> mapperProvider) {
    return new HttpOrderPoller_Factory(orderRepositoryProvider, rxSchedulersProvider, mapperProvider);
  }

  public static HttpOrderPoller newInstance(OrderRepository orderRepository,
      RxSchedulers rxSchedulers, PollingResponsesMapper mapper) {
    return new HttpOrderPoller(orderRepository, rxSchedulers, mapper);
  }
}
