/*
 * Supplies BadgeMapper for Dagger from a single ColorMapper provider, which get() asks again on
 * every call, so each request builds a new BadgeMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.badge;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public BadgeMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public BadgeMapper get() {
    return newInstance(colorMapperProvider.get());
  }

  public static BadgeMapper_Factory create(Provider<ColorMapper> colorMapperProvider) {
    return new BadgeMapper_Factory(colorMapperProvider);
  }

  /**
   * Lets callers build the mapper straight from a ColorMapper, without going through a provider.
   */
  public static BadgeMapper newInstance(ColorMapper colorMapper) {
    return new BadgeMapper(colorMapper);
  }
}
