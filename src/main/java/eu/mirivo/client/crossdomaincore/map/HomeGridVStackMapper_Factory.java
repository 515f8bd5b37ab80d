/*
 * Builds HomeGridVStackMapper instances for Dagger. Each get() reads one PaddingMapper from its
 * provider and hands it to the constructor through newInstance(). The layout mirrors the
 * horizontal-stack factory, so both stack mappers take the same single dependency.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.PaddingMapper;

import javax.inject.Provider;

public final class HomeGridVStackMapper_Factory implements Factory<HomeGridVStackMapper> {
  private final Provider<PaddingMapper> paddingMapperProvider;

  public HomeGridVStackMapper_Factory(Provider<PaddingMapper> paddingMapperProvider) {
    this.paddingMapperProvider = paddingMapperProvider;
  }

  @Override
  public HomeGridVStackMapper get() {
    // Like the HStack factory, this creates a new mapper on every call.
    return newInstance(paddingMapperProvider.get());
  }

  public static HomeGridVStackMapper_Factory create(
      Provider<PaddingMapper> paddingMapperProvider) {
    return new HomeGridVStackMapper_Factory(paddingMapperProvider);
  }

  public static HomeGridVStackMapper newInstance(PaddingMapper paddingMapper) {
    return new HomeGridVStackMapper(paddingMapper);
  }
}
