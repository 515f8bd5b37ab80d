/*
 * Wires LiveActivityMapper to its two collaborators, an OrderStatusValueMapper and a ColorMapper,
 * each held as a Provider. create stores both providers, get resolves them and passes the results
 * to newInstance, which calls the constructor directly.
 */
package eu.mirivo.client.carsharing.network.mapper.liveactivity;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.orderstatusvalue.domain.mapper.OrderStatusValueMapper;

import javax.inject.Provider;

public final class LiveActivityMapper_Factory implements Factory<LiveActivityMapper> {
  private final Provider<OrderStatusValueMapper> orderStatusValueMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public LiveActivityMapper_Factory(Provider<OrderStatusValueMapper> orderStatusValueMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.orderStatusValueMapperProvider = orderStatusValueMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public LiveActivityMapper get() {
    // The providers are read in constructor-parameter order, first the order status mapper and
    // then the color mapper, and every call yields a new LiveActivityMapper.
    return newInstance(orderStatusValueMapperProvider.get(), colorMapperProvider.get());
  }

  public static LiveActivityMapper_Factory create(
      Provider<OrderStatusValueMapper> orderStatusValueMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new LiveActivityMapper_Factory(orderStatusValueMapperProvider, colorMapperProvider);
  }

  /**
   * Lets callers build the mapper from instances they already hold, without going through
   * providers.
   */
  public static LiveActivityMapper newInstance(OrderStatusValueMapper orderStatusValueMapper,
      ColorMapper colorMapper) {
    return new LiveActivityMapper(orderStatusValueMapper, colorMapper);
  }
}
