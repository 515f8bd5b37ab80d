/*
 * Produces OrderPollingStateRepository objects for Dagger from a single OrderApiProvider binding;
 * get() resolves that provider and passes the API to newInstance, which constructs the repository.
 */
package ee.peldevel.client.core.providers.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.network.OrderApiProvider;

import javax.inject.Provider;

public final class OrderPollingStateRepository_Factory implements Factory<OrderPollingStateRepository> {
  private final Provider<OrderApiProvider> apiProvider;

  public OrderPollingStateRepository_Factory(Provider<OrderApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderPollingStateRepository get() {
    // Each call constructs a new repository instance.
    return newInstance(apiProvider.get());
  }

  public static OrderPollingStateRepository_Factory create(
      Provider<OrderApiProvider> apiProvider) {
    return new OrderPollingStateRepository_Factory(apiProvider);
  }

  public static OrderPollingStateRepository newInstance(OrderApiProvider api) {
    return new OrderPollingStateRepository(api);
  }
}
