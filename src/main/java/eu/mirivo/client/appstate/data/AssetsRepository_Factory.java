/*
 * Builds AssetsRepository from an API creator, an assets mapper and a dispatchers bundle. The
 * three providers stay unresolved until get, which resolves each one and passes the values through
 * newInstance to the constructor. As a result, every get yields a separate repository object.
 */
package eu.mirivo.client.appstate.data;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.AppAssetsMapper;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class AssetsRepository_Factory implements Factory<AssetsRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<AppAssetsMapper> appAssetsMapperProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public AssetsRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<AppAssetsMapper> appAssetsMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.appAssetsMapperProvider = appAssetsMapperProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public AssetsRepository get() {
    // Each provider is asked once per call, in the same order as newInstance's parameters: API
    // creator, mapper, dispatchers.
    return newInstance(apiCreatorProvider.get(), appAssetsMapperProvider.get(), dispatchersBundleProvider.get());
  }

  public static AssetsRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<AppAssetsMapper> appAssetsMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    // Returns a new factory on each call; no factory instance is shared.
    return new AssetsRepository_Factory(apiCreatorProvider, appAssetsMapperProvider, dispatchersBundleProvider);
  }

  public static AssetsRepository newInstance(BoltApiCreator apiCreator,
      AppAssetsMapper appAssetsMapper, DispatchersBundle dispatchersBundle) {
    return new AssetsRepository(apiCreator, appAssetsMapper, dispatchersBundle);
  }
}
