/*
 * Builds HomeActionMapper instances for Dagger from four providers, one per constructor
 * dependency. Each get() fetches the color, image node and scheduled rides mappers right away. The
 * place suggestions mapper is passed as a Lazy, so it is built only when HomeActionMapper first
 * asks for it. create() only wraps the providers. newInstance() is the single place that calls the
 * HomeActionMapper constructor, so get() and any direct caller share it.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.ScheduledRidesInfoMapper;
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper;

import javax.inject.Provider;

public final class HomeActionMapper_Factory implements Factory<HomeActionMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider;

  /**
   * This provider is kept raw and never called in get(). It is wrapped into a Lazy there, so
   * building a HomeActionMapper does not build a PlaceSuggestionsMapper.
   */
  private final Provider<PlaceSuggestionsMapper> suggestionsMapperProvider;

  public HomeActionMapper_Factory(
      Provider<ColorMapper> colorMapperProvider, Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider,
      Provider<PlaceSuggestionsMapper> suggestionsMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.scheduledRidesInfoMapperProvider = scheduledRidesInfoMapperProvider;
    this.suggestionsMapperProvider = suggestionsMapperProvider;
  }

  @Override
  public HomeActionMapper get() {
    // DoubleCheck.lazy caches the first value the provider returns, so repeated calls on this Lazy
    // inside one HomeActionMapper give the same PlaceSuggestionsMapper. A new Lazy is made on each
    // get(), so two HomeActionMapper instances each resolve their own.
    return newInstance(colorMapperProvider.get(), imageNodeMapperProvider.get(), scheduledRidesInfoMapperProvider.get(), DoubleCheck.lazy(suggestionsMapperProvider));
  }

  public static HomeActionMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider, Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<ScheduledRidesInfoMapper> scheduledRidesInfoMapperProvider,
      Provider<PlaceSuggestionsMapper> suggestionsMapperProvider) {
    return new HomeActionMapper_Factory(colorMapperProvider, imageNodeMapperProvider, scheduledRidesInfoMapperProvider, suggestionsMapperProvider);
  }

  public static HomeActionMapper newInstance(ColorMapper colorMapper,
      ImageNodeMapper imageNodeMapper, ScheduledRidesInfoMapper scheduledRidesInfoMapper,
      Lazy<PlaceSuggestionsMapper> suggestionsMapper) {
    return new HomeActionMapper(colorMapper, imageNodeMapper, scheduledRidesInfoMapper, suggestionsMapper);
  }
}
