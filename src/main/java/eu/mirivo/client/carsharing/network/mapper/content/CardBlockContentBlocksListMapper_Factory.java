/*
 * Supplies CardBlockContentBlocksListMapper instances, each built around one
 * InfoBottomSheetBlockMapper taken from a provider. create() wraps the provider without calling
 * it. get() resolves it once per call and hands it to newInstance, so every get() yields a new
 * mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetBlockMapper;

import javax.inject.Provider;

public final class CardBlockContentBlocksListMapper_Factory implements Factory<CardBlockContentBlocksListMapper> {
  private final Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider;

  public CardBlockContentBlocksListMapper_Factory(
      Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider) {
    this.infoBottomSheetBlockMapperProvider = infoBottomSheetBlockMapperProvider;
  }

  @Override
  public CardBlockContentBlocksListMapper get() {
    // No caching happens here: two get() calls give two mappers. They share one
    // InfoBottomSheetBlockMapper only if its provider returns the same object.
    return newInstance(infoBottomSheetBlockMapperProvider.get());
  }

  public static CardBlockContentBlocksListMapper_Factory create(
      Provider<InfoBottomSheetBlockMapper> infoBottomSheetBlockMapperProvider) {
    return new CardBlockContentBlocksListMapper_Factory(infoBottomSheetBlockMapperProvider);
  }

  public static CardBlockContentBlocksListMapper newInstance(
      InfoBottomSheetBlockMapper infoBottomSheetBlockMapper) {
    return new CardBlockContentBlocksListMapper(infoBottomSheetBlockMapper);
  }
}
