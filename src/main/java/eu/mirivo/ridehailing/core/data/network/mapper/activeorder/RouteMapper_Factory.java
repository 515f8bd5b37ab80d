/*
 * Builds RouteMapper instances for Dagger by taking a ColorMapper from the stored Provider and
 * passing it to the RouteMapper constructor through newInstance.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class RouteMapper_Factory implements Factory<RouteMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public RouteMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public RouteMapper get() {
    // Every call makes a new RouteMapper. Whether the ColorMapper is shared between them depends
    // on how the provider is scoped.
    return newInstance(colorMapperProvider.get());
  }

  public static RouteMapper_Factory create(Provider<ColorMapper> colorMapperProvider) {
    return new RouteMapper_Factory(colorMapperProvider);
  }

  public static RouteMapper newInstance(ColorMapper colorMapper) {
    return new RouteMapper(colorMapper);
  }
}
