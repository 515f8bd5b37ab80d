/*
 * Produces ActiveRideActionMapper objects from a ColorMapper and an ImageNodeMapper, each taken
 * from its own provider when get() runs.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;

import javax.inject.Provider;

public final class ActiveRideActionMapper_Factory implements Factory<ActiveRideActionMapper> {
  /**
   * Stored unresolved; read only inside get().
   */
  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  public ActiveRideActionMapper_Factory(Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
  }

  @Override
  public ActiveRideActionMapper get() {
    // Arguments follow the constructor order, colour mapper first and image node mapper second;
    // each call queries both providers and builds a new mapper.
    return newInstance(colorMapperProvider.get(), imageNodeMapperProvider.get());
  }

  public static ActiveRideActionMapper_Factory create(Provider<ColorMapper> colorMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider) {
    return new ActiveRideActionMapper_Factory(colorMapperProvider, imageNodeMapperProvider);
  }

  /**
   * Lets callers holding both mappers skip the providers entirely.
   */
  public static ActiveRideActionMapper newInstance(ColorMapper colorMapper,
      ImageNodeMapper imageNodeMapper) {
    return new ActiveRideActionMapper(colorMapper, imageNodeMapper);
  }
}
