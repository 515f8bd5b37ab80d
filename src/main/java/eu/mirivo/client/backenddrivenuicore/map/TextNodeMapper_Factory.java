/*
 * Produces TextNodeMapper objects, each given a ColorMapper drawn from the stored provider.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextNodeMapper_Factory implements Factory<TextNodeMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public TextNodeMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public TextNodeMapper get() {
    // ColorMapper is resolved on each call, so a failure creating it surfaces only when a
    // TextNodeMapper is requested.
    return newInstance(colorMapperProvider.get());
  }

  public static TextNodeMapper_Factory create(Provider<ColorMapper> colorMapperProvider) {
    return new TextNodeMapper_Factory(colorMapperProvider);
  }

  public static TextNodeMapper newInstance(ColorMapper colorMapper) {
    return new TextNodeMapper(colorMapper);
  }
}
