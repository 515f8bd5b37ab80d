/*
 * Produces BackgroundBoltColorMapper by resolving a ColorMapper from its provider on each get and
 * passing it to the constructor via newInstance.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundBoltColorMapper_Factory implements Factory<BackgroundBoltColorMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public BackgroundBoltColorMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public BackgroundBoltColorMapper get() {
    // Nothing is cached here, so whether the ColorMapper is shared depends only on the supplied
    // provider.
    return newInstance(colorMapperProvider.get());
  }

  public static BackgroundBoltColorMapper_Factory create(Provider<ColorMapper> colorMapperProvider) {
    return new BackgroundBoltColorMapper_Factory(colorMapperProvider);
  }

  public static BackgroundBoltColorMapper newInstance(ColorMapper colorMapper) {
    return new BackgroundBoltColorMapper(colorMapper);
  }
}
