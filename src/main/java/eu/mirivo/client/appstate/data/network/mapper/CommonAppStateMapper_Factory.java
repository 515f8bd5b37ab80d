/*
 * Builds CommonAppStateMapper from the auth header use case and a LocationConfigMapper from the
 * same package. get resolves both providers on every call, auth header use case first, and passes
 * them to newInstance, which runs the constructor. Callers therefore get a new mapper each time.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase;

import javax.inject.Provider;

public final class CommonAppStateMapper_Factory implements Factory<CommonAppStateMapper> {
  /**
   * Both dependencies stay behind providers until get runs, so creating the factory builds neither
   * of them.
   */
  private final Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider;

  private final Provider<LocationConfigMapper> locationConfigMapperProvider;

  public CommonAppStateMapper_Factory(Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider,
      Provider<LocationConfigMapper> locationConfigMapperProvider) {
    this.getAuthHeaderUseCaseProvider = getAuthHeaderUseCaseProvider;
    this.locationConfigMapperProvider = locationConfigMapperProvider;
  }

  @Override
  public CommonAppStateMapper get() {
    return newInstance(getAuthHeaderUseCaseProvider.get(), locationConfigMapperProvider.get());
  }

  public static CommonAppStateMapper_Factory create(
      Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider,
      Provider<LocationConfigMapper> locationConfigMapperProvider) {
    // Returns a new factory per call rather than a shared one.
    return new CommonAppStateMapper_Factory(getAuthHeaderUseCaseProvider, locationConfigMapperProvider);
  }

  public static CommonAppStateMapper newInstance(GetAuthHeaderUseCase getAuthHeaderUseCase,
      LocationConfigMapper locationConfigMapper) {
    return new CommonAppStateMapper(getAuthHeaderUseCase, locationConfigMapper);
  }
}
