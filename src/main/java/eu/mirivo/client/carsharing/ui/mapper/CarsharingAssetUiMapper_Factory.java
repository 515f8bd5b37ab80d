/*
 * Supplies CarsharingAssetUiMapper objects to Dagger by pulling a Context and a SizeUiMapper from
 * their providers and passing both to the mapper's constructor. Each get call builds a new mapper,
 * because nothing is cached here.
 */
package eu.mirivo.client.carsharing.ui.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingAssetUiMapper_Factory implements Factory<CarsharingAssetUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<SizeUiMapper> sizeUiMapperProvider;

  public CarsharingAssetUiMapper_Factory(Provider<Context> contextProvider,
      Provider<SizeUiMapper> sizeUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.sizeUiMapperProvider = sizeUiMapperProvider;
  }

  @Override
  public CarsharingAssetUiMapper get() {
    // Providers are read only when get runs, not at construction, so the Context and SizeUiMapper
    // are resolved lazily on every call.
    return newInstance(contextProvider.get(), sizeUiMapperProvider.get());
  }

  public static CarsharingAssetUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<SizeUiMapper> sizeUiMapperProvider) {
    return new CarsharingAssetUiMapper_Factory(contextProvider, sizeUiMapperProvider);
  }

  /**
   * Used by get and also callable directly when both dependencies are already at hand.
   */
  public static CarsharingAssetUiMapper newInstance(Context context, SizeUiMapper sizeUiMapper) {
    return new CarsharingAssetUiMapper(context, sizeUiMapper);
  }
}
