/*
 * Builds PollingResponsesMapper objects for Dagger from providers of a map-markers mapper, a route
 * mapper, a presentation mapper and a walking-path mapper. create() and the constructor only keep
 * the providers. get() resolves all four on each call and passes them to newInstance(), the one
 * place the constructor is invoked.
 */
package eu.mirivo.ridehailing.core.domain.mapper;

import dagger.internal.Factory;

import ee.peldevel.client.core.data.network.mappers.order.WalkingPathMapper;

import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.RouteMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.order.OrderPresentationMapper;

import javax.inject.Provider;

public final class PollingResponsesMapper_Factory implements Factory<PollingResponsesMapper> {
  /**
   * MapMarkersNetworkMapper takes no constructor arguments, as its own newInstance() shows. It
   * still arrives through a provider, so whoever supplies that provider decides how instances are
   * shared.
   */
  private final Provider<MapMarkersNetworkMapper> mapMarkersNetworkMapperProvider;

  private final Provider<RouteMapper> routeMapperProvider;

  private final Provider<OrderPresentationMapper> orderPresentationMapperProvider;

  private final Provider<WalkingPathMapper> walkingPathMapperProvider;

  public PollingResponsesMapper_Factory(
      Provider<MapMarkersNetworkMapper> mapMarkersNetworkMapperProvider,
      Provider<RouteMapper> routeMapperProvider,
      Provider<OrderPresentationMapper> orderPresentationMapperProvider,
      Provider<WalkingPathMapper> walkingPathMapperProvider) {
    this.mapMarkersNetworkMapperProvider = mapMarkersNetworkMapperProvider;
    this.routeMapperProvider = routeMapperProvider;
    this.orderPresentationMapperProvider = orderPresentationMapperProvider;
    this.walkingPathMapperProvider = walkingPathMapperProvider;
  }

  @Override
  public PollingResponsesMapper get() {
    // Providers are resolved left to right in constructor order, once per call, and a new mapper
    // results each time.
    return newInstance(mapMarkersNetworkMapperProvider.get(), routeMapperProvider.get(), orderPresentationMapperProvider.get(), walkingPathMapperProvider.get());
  }

  public static PollingResponsesMapper_Factory create(
      Provider<MapMarkersNetworkMapper> mapMarkersNetworkMapperProvider,
      Provider<RouteMapper> routeMapperProvider,
      Provider<OrderPresentationMapper> orderPresentationMapperProvider,
      Provider<WalkingPathMapper> walkingPathMapperProvider) {
    return new PollingResponsesMapper_Factory(mapMarkersNetworkMapperProvider, routeMapperProvider, orderPresentationMapperProvider, walkingPathMapperProvider);
  }

  /**
   * Can also be called directly with ready-made mappers, bypassing the providers; get() uses this
   * same path.
   */
  public static PollingResponsesMapper newInstance(MapMarkersNetworkMapper mapMarkersNetworkMapper,
      RouteMapper routeMapper, OrderPresentationMapper orderPresentationMapper,
      WalkingPathMapper walkingPathMapper) {
    return new PollingResponsesMapper(mapMarkersNetworkMapper, routeMapper, orderPresentationMapper, walkingPathMapper);
  }
}
