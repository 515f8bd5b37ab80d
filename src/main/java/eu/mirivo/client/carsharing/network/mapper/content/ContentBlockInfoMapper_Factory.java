/*
 * Supplies ContentBlockInfoMapper instances from three providers: a small inline banner mapper, an
 * inline banner mapper and an InfoItemEntityMapper. get() resolves each once, in that order, and
 * newInstance passes them to the constructor in the same positions. Per its own factory,
 * InfoItemEntityMapper needs five further mappers, so one get() here pulls in all of them.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.banner.CarsharingInlineBannerMapper;
import eu.mirivo.client.carsharing.network.mapper.banner.SmallInlineBannerMapper;

import javax.inject.Provider;

public final class ContentBlockInfoMapper_Factory implements Factory<ContentBlockInfoMapper> {
  private final Provider<SmallInlineBannerMapper> smallInlineBannerMapperProvider;

  /**
   * The two banner mappers are distinct types, SmallInlineBannerMapper and
   * CarsharingInlineBannerMapper, so mixing up their order in newInstance would not compile.
   */
  private final Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider;

  private final Provider<InfoItemEntityMapper> infoItemEntityMapperProvider;

  public ContentBlockInfoMapper_Factory(
      Provider<SmallInlineBannerMapper> smallInlineBannerMapperProvider,
      Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider,
      Provider<InfoItemEntityMapper> infoItemEntityMapperProvider) {
    this.smallInlineBannerMapperProvider = smallInlineBannerMapperProvider;
    this.inlineBannerMapperProvider = inlineBannerMapperProvider;
    this.infoItemEntityMapperProvider = infoItemEntityMapperProvider;
  }

  @Override
  public ContentBlockInfoMapper get() {
    // Each call yields a new ContentBlockInfoMapper.
    return newInstance(smallInlineBannerMapperProvider.get(), inlineBannerMapperProvider.get(), infoItemEntityMapperProvider.get());
  }

  public static ContentBlockInfoMapper_Factory create(
      Provider<SmallInlineBannerMapper> smallInlineBannerMapperProvider,
      Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider,
      Provider<InfoItemEntityMapper> infoItemEntityMapperProvider) {
    return new ContentBlockInfoMapper_Factory(smallInlineBannerMapperProvider, inlineBannerMapperProvider, infoItemEntityMapperProvider);
  }

  public static ContentBlockInfoMapper newInstance(
      SmallInlineBannerMapper smallInlineBannerMapper,
      CarsharingInlineBannerMapper inlineBannerMapper, InfoItemEntityMapper infoItemEntityMapper) {
    return new ContentBlockInfoMapper(smallInlineBannerMapper, inlineBannerMapper, infoItemEntityMapper);
  }
}
