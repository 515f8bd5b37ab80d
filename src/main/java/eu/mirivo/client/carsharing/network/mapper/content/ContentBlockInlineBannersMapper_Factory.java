/*
 * Supplies ContentBlockInlineBannersMapper instances, each holding a CarsharingInlineBannerMapper
 * from the stored provider. ContentBlockInfoMapper_Factory and ContentBlockPricingMapper_Factory
 * request the same banner mapper type. Whether they all get one shared object depends on the
 * provider's binding, not on this code.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.banner.CarsharingInlineBannerMapper;

import javax.inject.Provider;

public final class ContentBlockInlineBannersMapper_Factory implements Factory<ContentBlockInlineBannersMapper> {
  private final Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider;

  public ContentBlockInlineBannersMapper_Factory(
      Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider) {
    this.inlineBannerMapperProvider = inlineBannerMapperProvider;
  }

  @Override
  public ContentBlockInlineBannersMapper get() {
    // The provider is resolved only here, once per call.
    return newInstance(inlineBannerMapperProvider.get());
  }

  public static ContentBlockInlineBannersMapper_Factory create(
      Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider) {
    return new ContentBlockInlineBannersMapper_Factory(inlineBannerMapperProvider);
  }

  public static ContentBlockInlineBannersMapper newInstance(
      CarsharingInlineBannerMapper inlineBannerMapper) {
    return new ContentBlockInlineBannersMapper(inlineBannerMapper);
  }
}
