/*
 * Creates BorderStyleMapper from an Android Context and a ColorMapper, both taken from their
 * providers whenever get is called and handed to the constructor through newInstance.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BorderStyleMapper_Factory implements Factory<BorderStyleMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public BorderStyleMapper_Factory(Provider<Context> contextProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.contextProvider = contextProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public BorderStyleMapper get() {
    // The Context is fetched before the ColorMapper, matching the constructor's parameter order,
    // and each call returns a fresh mapper.
    return newInstance(contextProvider.get(), colorMapperProvider.get());
  }

  public static BorderStyleMapper_Factory create(Provider<Context> contextProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new BorderStyleMapper_Factory(contextProvider, colorMapperProvider);
  }

  public static BorderStyleMapper newInstance(Context context, ColorMapper colorMapper) {
    return new BorderStyleMapper(context, colorMapper);
  }
}
