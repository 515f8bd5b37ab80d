/*
 * Builds SideMenuMapper objects from providers of an ImageDataNetworkMapper and a
 * SideMenuActionMapper. create stores both providers, get resolves one of each per call, and
 * newInstance passes them to the constructor in that order.
 */
package eu.mirivo.client.sidemenucore.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class SideMenuMapper_Factory implements Factory<SideMenuMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<SideMenuActionMapper> sideMenuActionMapperProvider;

  public SideMenuMapper_Factory(Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<SideMenuActionMapper> sideMenuActionMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.sideMenuActionMapperProvider = sideMenuActionMapperProvider;
  }

  @Override
  public SideMenuMapper get() {
    // In the side menu component the image mapper provider is memoized, so every mapper built here
    // shares one image mapper, while the action mapper is new each time.
    return newInstance(imageDataNetworkMapperProvider.get(), sideMenuActionMapperProvider.get());
  }

  public static SideMenuMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<SideMenuActionMapper> sideMenuActionMapperProvider) {
    return new SideMenuMapper_Factory(imageDataNetworkMapperProvider, sideMenuActionMapperProvider);
  }

  public static SideMenuMapper newInstance(ImageDataNetworkMapper imageDataNetworkMapper,
      SideMenuActionMapper sideMenuActionMapper) {
    return new SideMenuMapper(imageDataNetworkMapper, sideMenuActionMapper);
  }
}
