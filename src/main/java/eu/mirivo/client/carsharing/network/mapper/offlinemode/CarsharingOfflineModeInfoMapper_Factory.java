/*
 * Builds CarsharingOfflineModeInfoMapper from a Gson instance and a
 * CarsharingOfflineModeSettingsMapper, both held behind Providers. get resolves the Gson provider
 * first and the settings mapper second, then passes both to newInstance.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingOfflineModeInfoMapper_Factory implements Factory<CarsharingOfflineModeInfoMapper> {
  /**
   * Gson comes from the provider rather than being created here, so the mapper uses whatever Gson
   * configuration the provider supplies.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<CarsharingOfflineModeSettingsMapper> offlineModeSettingsMapperProvider;

  public CarsharingOfflineModeInfoMapper_Factory(Provider<Gson> gsonProvider,
      Provider<CarsharingOfflineModeSettingsMapper> offlineModeSettingsMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.offlineModeSettingsMapperProvider = offlineModeSettingsMapperProvider;
  }

  @Override
  public CarsharingOfflineModeInfoMapper get() {
    return newInstance(gsonProvider.get(), offlineModeSettingsMapperProvider.get());
  }

  public static CarsharingOfflineModeInfoMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<CarsharingOfflineModeSettingsMapper> offlineModeSettingsMapperProvider) {
    return new CarsharingOfflineModeInfoMapper_Factory(gsonProvider, offlineModeSettingsMapperProvider);
  }

  /**
   * The direct constructor path for callers that already hold a Gson and a settings mapper.
   */
  public static CarsharingOfflineModeInfoMapper newInstance(Gson gson,
      CarsharingOfflineModeSettingsMapper offlineModeSettingsMapper) {
    return new CarsharingOfflineModeInfoMapper(gson, offlineModeSettingsMapper);
  }
}
