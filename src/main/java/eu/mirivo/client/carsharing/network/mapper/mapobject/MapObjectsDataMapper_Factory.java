/*
 * Builds MapObjectsDataMapper from a MapObjectMapper and a CarsharingUserMessageMapper, both
 * supplied through Providers held in final fields. get resolves both providers and hands the
 * results to newInstance, and create is the static way to make the factory.
 */
package eu.mirivo.client.carsharing.network.mapper.mapobject;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.webview.CarsharingUserMessageMapper;

import javax.inject.Provider;

public final class MapObjectsDataMapper_Factory implements Factory<MapObjectsDataMapper> {
  private final Provider<MapObjectMapper> mapObjectMapperProvider;

  private final Provider<CarsharingUserMessageMapper> userMessageMapperProvider;

  public MapObjectsDataMapper_Factory(Provider<MapObjectMapper> mapObjectMapperProvider,
      Provider<CarsharingUserMessageMapper> userMessageMapperProvider) {
    this.mapObjectMapperProvider = mapObjectMapperProvider;
    this.userMessageMapperProvider = userMessageMapperProvider;
  }

  @Override
  public MapObjectsDataMapper get() {
    // A new mapper is made on every call, and the MapObjectMapper provider is resolved before the
    // user message mapper provider.
    return newInstance(mapObjectMapperProvider.get(), userMessageMapperProvider.get());
  }

  public static MapObjectsDataMapper_Factory create(
      Provider<MapObjectMapper> mapObjectMapperProvider,
      Provider<CarsharingUserMessageMapper> userMessageMapperProvider) {
    return new MapObjectsDataMapper_Factory(mapObjectMapperProvider, userMessageMapperProvider);
  }

  /**
   * The direct construction path for callers that already hold both mappers; the argument order
   * follows the constructor.
   */
  public static MapObjectsDataMapper newInstance(MapObjectMapper mapObjectMapper,
      CarsharingUserMessageMapper userMessageMapper) {
    return new MapObjectsDataMapper(mapObjectMapper, userMessageMapper);
  }
}
