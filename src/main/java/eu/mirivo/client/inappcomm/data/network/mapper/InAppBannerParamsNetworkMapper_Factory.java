/*
 * Dagger factory for InAppBannerParamsNetworkMapper, which needs a ColorMapper, an
 * ImageDataNetworkMapper and an InAppBannerActionNetworkMapper. The three providers are stored
 * unchanged and resolved only in get(), in the order colour, image data, banner action, before
 * being passed to newInstance. The action mapper type is the one
 * InAppBannerActionNetworkMapper_Factory builds, and InAppMessageNetworkMapper_Factory in turn
 * asks for the type built here, so this mapper sits in the middle of that chain.
 */
package eu.mirivo.client.inappcomm.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class InAppBannerParamsNetworkMapper_Factory implements Factory<InAppBannerParamsNetworkMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<InAppBannerActionNetworkMapper> inAppBannerActionNetworkMapperProvider;

  public InAppBannerParamsNetworkMapper_Factory(Provider<ColorMapper> colorMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<InAppBannerActionNetworkMapper> inAppBannerActionNetworkMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.inAppBannerActionNetworkMapperProvider = inAppBannerActionNetworkMapperProvider;
  }

  @Override
  public InAppBannerParamsNetworkMapper get() {
    // Every provider is called on each get(), so each call yields a new params mapper, and its
    // dependencies are new too unless their providers are scoped.
    return newInstance(colorMapperProvider.get(), imageDataNetworkMapperProvider.get(), inAppBannerActionNetworkMapperProvider.get());
  }

  public static InAppBannerParamsNetworkMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<InAppBannerActionNetworkMapper> inAppBannerActionNetworkMapperProvider) {
    return new InAppBannerParamsNetworkMapper_Factory(colorMapperProvider, imageDataNetworkMapperProvider, inAppBannerActionNetworkMapperProvider);
  }

  public static InAppBannerParamsNetworkMapper newInstance(ColorMapper colorMapper,
      ImageDataNetworkMapper imageDataNetworkMapper,
      InAppBannerActionNetworkMapper inAppBannerActionNetworkMapper) {
    return new InAppBannerParamsNetworkMapper(colorMapper, imageDataNetworkMapper, inAppBannerActionNetworkMapper);
  }
}
