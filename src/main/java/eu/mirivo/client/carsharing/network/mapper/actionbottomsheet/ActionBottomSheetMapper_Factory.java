/*
 * Supplies ActionBottomSheetMapper for Dagger from three providers: the content asset mapper, the
 * info bottom sheet block mapper and the buttons block mapper. The constructor only stores the
 * providers. get() calls each provider once per request and passes the results, in that order, to
 * newInstance, which calls the mapper constructor directly. No instance is cached here, so every
 * get() yields a new mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.actionbottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.button.block.ButtonsBlockMapper;
import eu.mirivo.client.carsharing.network.mapper.content.ContentAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetBlockMapper;

import javax.inject.Provider;

public final class ActionBottomSheetMapper_Factory implements Factory<ActionBottomSheetMapper> {
  private final Provider<ContentAssetMapper> contentAssetMapperProvider;

  private final Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider;

  private final Provider<ButtonsBlockMapper> buttonsBlockMapperProvider;

  /**
   * The providers are stored without being called, so none of the three mappers is obtained until
   * get() runs.
   */
  public ActionBottomSheetMapper_Factory(
      Provider<ContentAssetMapper> contentAssetMapperProvider,
      Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider,
      Provider<ButtonsBlockMapper> buttonsBlockMapperProvider) {
    this.contentAssetMapperProvider = contentAssetMapperProvider;
    this.infoBottomSheetBlockMapperProvider = infoBottomSheetBlockMapperProvider;
    this.buttonsBlockMapperProvider = buttonsBlockMapperProvider;
  }

  @Override
  public ActionBottomSheetMapper get() {
    // A null provider passed to the constructor only shows up here, as a NullPointerException when
    // its get() is called.
    return newInstance(contentAssetMapperProvider.get(), infoBottomSheetBlockMapperProvider.get(), buttonsBlockMapperProvider.get());
  }

  public static ActionBottomSheetMapper_Factory create(
      Provider<ContentAssetMapper> contentAssetMapperProvider,
      Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider,
      Provider<ButtonsBlockMapper> buttonsBlockMapperProvider) {
    return new ActionBottomSheetMapper_Factory(contentAssetMapperProvider, infoBottomSheetBlockMapperProvider, buttonsBlockMapperProvider);
  }

  public static ActionBottomSheetMapper newInstance(ContentAssetMapper contentAssetMapper,
      InfoBottomSheetBlockMapper infoBottomSheetBlockMapper, ButtonsBlockMapper buttonsBlockMapper) {
    return new ActionBottomSheetMapper(contentAssetMapper, infoBottomSheetBlockMapper, buttonsBlockMapper);
  }
}
