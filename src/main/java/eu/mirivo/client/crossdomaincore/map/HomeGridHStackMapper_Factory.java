/*
 * Builds HomeGridHStackMapper instances for Dagger from a single PaddingMapper provider. The
 * provider is read again on every get(), and newInstance() passes the result to the constructor.
 * The factory matches the VStack factory in this document except for the type it builds.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.PaddingMapper;

import javax.inject.Provider;

public final class HomeGridHStackMapper_Factory implements Factory<HomeGridHStackMapper> {
  private final Provider<PaddingMapper> paddingMapperProvider;

  public HomeGridHStackMapper_Factory(Provider<PaddingMapper> paddingMapperProvider) {
    this.paddingMapperProvider = paddingMapperProvider;
  }

  @Override
  public HomeGridHStackMapper get() {
    // There is no caching here, so each call yields a new HomeGridHStackMapper.
    return newInstance(paddingMapperProvider.get());
  }

  public static HomeGridHStackMapper_Factory create(
      Provider<PaddingMapper> paddingMapperProvider) {
    return new HomeGridHStackMapper_Factory(paddingMapperProvider);
  }

  public static HomeGridHStackMapper newInstance(PaddingMapper paddingMapper) {
    return new HomeGridHStackMapper(paddingMapper);
  }
}
