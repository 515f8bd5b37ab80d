/*
 * Builds GetCommSettingsUseCase objects for Dagger from three providers: a CommSettingsRepository,
 * a GetCommPreferencesResponseMapper and a DispatchersBundle. create stores the providers, and get
 * pulls one value from each and passes them to newInstance, which only calls the constructor.
 */
package eu.mirivo.client.consentscore.data.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.consentscore.data.repository.CommSettingsRepository;
import eu.mirivo.client.consentscore.network.mapper.GetCommPreferencesResponseMapper;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class GetCommSettingsUseCase_Factory implements Factory<GetCommSettingsUseCase> {
  private final Provider<CommSettingsRepository> settingsNetworkRepositoryProvider;

  private final Provider<GetCommPreferencesResponseMapper> responseMapperProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public GetCommSettingsUseCase_Factory(
      Provider<CommSettingsRepository> settingsNetworkRepositoryProvider,
      Provider<GetCommPreferencesResponseMapper> responseMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.settingsNetworkRepositoryProvider = settingsNetworkRepositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  /**
   * Builds a new use case on every call. The argument order must match newInstance and the
   * constructor: repository first, then mapper, then dispatchers.
   */
  @Override
  public GetCommSettingsUseCase get() {
    return newInstance(settingsNetworkRepositoryProvider.get(), responseMapperProvider.get(), dispatchersBundleProvider.get());
  }

  public static GetCommSettingsUseCase_Factory create(
      Provider<CommSettingsRepository> settingsNetworkRepositoryProvider,
      Provider<GetCommPreferencesResponseMapper> responseMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new GetCommSettingsUseCase_Factory(settingsNetworkRepositoryProvider, responseMapperProvider, dispatchersBundleProvider);
  }

  /**
   * Takes ready values instead of providers, so it can be used where the dependencies are already
   * built. Nothing is cached or checked here.
   */
  public static GetCommSettingsUseCase newInstance(CommSettingsRepository settingsNetworkRepository,
      GetCommPreferencesResponseMapper responseMapper, DispatchersBundle dispatchersBundle) {
    return new GetCommSettingsUseCase(settingsNetworkRepository, responseMapper, dispatchersBundle);
  }
}
