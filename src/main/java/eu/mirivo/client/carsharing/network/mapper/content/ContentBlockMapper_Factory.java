/*
 * Supplies ContentBlockMapper, which takes the seven per-kind content block mappers: general,
 * pricing, FAQ, inline banners, info, card block list and radio list. Each comes through its own
 * provider, which the constructor and create() store without calling. get() resolves all seven,
 * one call each, before newInstance calls the constructor. Every one of these mappers has its own
 * factory in this package. So a single get() here can set off the whole chain down to the backend
 * action, asset, banner, payment method and color mappers those factories take.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentBlockMapper_Factory implements Factory<ContentBlockMapper> {
  private final Provider<ContentBlockGeneralMapper> contentBlockGeneralMapperProvider;

  private final Provider<ContentBlockPricingMapper> contentBlockPricingMapperProvider;

  /**
   * The FAQ mapper has no dependencies, and its factory is one shared object. Each resolution
   * still creates a new ContentBlockFaqMapper unless the binding caches it.
   */
  private final Provider<ContentBlockFaqMapper> contentBlockFaqMapperProvider;

  private final Provider<ContentBlockInlineBannersMapper> contentBlockInlineBannersMapperProvider;

  private final Provider<ContentBlockInfoMapper> contentBlockInfoMapperProvider;

  /**
   * Per its factory, the card block list mapper needs an InfoBottomSheetBlockMapper.
   */
  private final Provider<CardBlockContentBlocksListMapper> cardBlockContentBlocksListMapperProvider;

  private final Provider<ContentBlockRadioListMapper> contentBlockRadioListMapperProvider;

  public ContentBlockMapper_Factory(
      Provider<ContentBlockGeneralMapper> contentBlockGeneralMapperProvider,
      Provider<ContentBlockPricingMapper> contentBlockPricingMapperProvider,
      Provider<ContentBlockFaqMapper> contentBlockFaqMapperProvider,
      Provider<ContentBlockInlineBannersMapper> contentBlockInlineBannersMapperProvider,
      Provider<ContentBlockInfoMapper> contentBlockInfoMapperProvider,
      Provider<CardBlockContentBlocksListMapper> cardBlockContentBlocksListMapperProvider,
      Provider<ContentBlockRadioListMapper> contentBlockRadioListMapperProvider) {
    this.contentBlockGeneralMapperProvider = contentBlockGeneralMapperProvider;
    this.contentBlockPricingMapperProvider = contentBlockPricingMapperProvider;
    this.contentBlockFaqMapperProvider = contentBlockFaqMapperProvider;
    this.contentBlockInlineBannersMapperProvider = contentBlockInlineBannersMapperProvider;
    this.contentBlockInfoMapperProvider = contentBlockInfoMapperProvider;
    this.cardBlockContentBlocksListMapperProvider = cardBlockContentBlocksListMapperProvider;
    this.contentBlockRadioListMapperProvider = contentBlockRadioListMapperProvider;
  }

  @Override
  public ContentBlockMapper get() {
    // Arguments are evaluated left to right, so the seven providers are asked in field order. If
    // one throws, the later ones are never asked and no mapper is made.
    return newInstance(contentBlockGeneralMapperProvider.get(), contentBlockPricingMapperProvider.get(), contentBlockFaqMapperProvider.get(), contentBlockInlineBannersMapperProvider.get(), contentBlockInfoMapperProvider.get(), cardBlockContentBlocksListMapperProvider.get(), contentBlockRadioListMapperProvider.get());
  }

  public static ContentBlockMapper_Factory create(
      Provider<ContentBlockGeneralMapper> contentBlockGeneralMapperProvider,
      Provider<ContentBlockPricingMapper> contentBlockPricingMapperProvider,
      Provider<ContentBlockFaqMapper> contentBlockFaqMapperProvider,
      Provider<ContentBlockInlineBannersMapper> contentBlockInlineBannersMapperProvider,
      Provider<ContentBlockInfoMapper> contentBlockInfoMapperProvider,
      Provider<CardBlockContentBlocksListMapper> cardBlockContentBlocksListMapperProvider,
      Provider<ContentBlockRadioListMapper> contentBlockRadioListMapperProvider) {
    return new ContentBlockMapper_Factory(contentBlockGeneralMapperProvider, contentBlockPricingMapperProvider, contentBlockFaqMapperProvider, contentBlockInlineBannersMapperProvider, contentBlockInfoMapperProvider, cardBlockContentBlocksListMapperProvider, contentBlockRadioListMapperProvider);
  }

  /**
   * Parameter order must match the ContentBlockMapper constructor. All seven types differ, so a
   * misordering is a compile error, not a silent swap.
   */
  public static ContentBlockMapper newInstance(
      ContentBlockGeneralMapper contentBlockGeneralMapper,
      ContentBlockPricingMapper contentBlockPricingMapper,
      ContentBlockFaqMapper contentBlockFaqMapper,
      ContentBlockInlineBannersMapper contentBlockInlineBannersMapper,
      ContentBlockInfoMapper contentBlockInfoMapper,
      CardBlockContentBlocksListMapper cardBlockContentBlocksListMapper,
      ContentBlockRadioListMapper contentBlockRadioListMapper) {
    return new ContentBlockMapper(contentBlockGeneralMapper, contentBlockPricingMapper, contentBlockFaqMapper, contentBlockInlineBannersMapper, contentBlockInfoMapper, cardBlockContentBlocksListMapper, contentBlockRadioListMapper);
  }
}
