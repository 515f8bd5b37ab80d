/*
 * Builds InfoBottomSheetMapper objects for Dagger from a content asset mapper, a block mapper and
 * a button style mapper. Each get() call resolves the three providers and passes them to
 * newInstance, which calls the constructor. VehicleInspectionMapper_Factory takes an
 * InfoBottomSheetMapper provider, so this factory can feed that one.
 */
package eu.mirivo.client.carsharing.network.mapper.infobottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;
import eu.mirivo.client.carsharing.network.mapper.content.ContentAssetMapper;

import javax.inject.Provider;

public final class InfoBottomSheetMapper_Factory implements Factory<InfoBottomSheetMapper> {
  private final Provider<ContentAssetMapper> contentAssetMapperProvider;

  /**
   * Since dagger.internal.Factory extends Provider, this field can be filled with
   * InfoBottomSheetBlockMapper_Factory. The two factories then chain, and each get() here also
   * builds a block mapper.
   */
  private final Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider;

  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  public InfoBottomSheetMapper_Factory(Provider<ContentAssetMapper> contentAssetMapperProvider,
      Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider,
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider) {
    this.contentAssetMapperProvider = contentAssetMapperProvider;
    this.infoBottomSheetBlockMapperProvider = infoBottomSheetBlockMapperProvider;
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
  }

  @Override
  public InfoBottomSheetMapper get() {
    // The three providers are resolved in constructor order on every call. Nothing is cached here,
    // so any reuse comes from how the providers are bound.
    return newInstance(contentAssetMapperProvider.get(), infoBottomSheetBlockMapperProvider.get(), buttonStyleMapperProvider.get());
  }

  public static InfoBottomSheetMapper_Factory create(
      Provider<ContentAssetMapper> contentAssetMapperProvider,
      Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider,
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider) {
    return new InfoBottomSheetMapper_Factory(contentAssetMapperProvider, infoBottomSheetBlockMapperProvider, buttonStyleMapperProvider);
  }

  public static InfoBottomSheetMapper newInstance(ContentAssetMapper contentAssetMapper,
      InfoBottomSheetBlockMapper infoBottomSheetBlockMapper,
      CarsharingButtonStyleMapper buttonStyleMapper) {
    return new InfoBottomSheetMapper(contentAssetMapper, infoBottomSheetBlockMapper, buttonStyleMapper);
  }
}
