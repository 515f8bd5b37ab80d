/*
 * Builds ServiceAvailabilityInfoRepository from an API creator, a location config mapper, Rx
 * schedulers and the auth header use case. The factory keeps four providers, and get resolves all
 * of them on each call and hands them to newInstance, which calls the constructor. Every request
 * therefore produces a new repository. create and the public constructor are equivalent ways to
 * make the factory.
 */
package eu.mirivo.client.appstate.data;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.LocationConfigMapper;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase;

import javax.inject.Provider;

public final class ServiceAvailabilityInfoRepository_Factory implements Factory<ServiceAvailabilityInfoRepository> {
  /**
   * The dependencies are held as providers, so nothing is resolved until get runs.
   */
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<LocationConfigMapper> locationConfigMapperProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider;

  public ServiceAvailabilityInfoRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<LocationConfigMapper> locationConfigMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.locationConfigMapperProvider = locationConfigMapperProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.getAuthHeaderUseCaseProvider = getAuthHeaderUseCaseProvider;
  }

  @Override
  public ServiceAvailabilityInfoRepository get() {
    // Resolves the providers in this order: API creator, location config mapper, schedulers, auth
    // header use case. The order matches newInstance's parameters, and each provider is queried
    // exactly once per get.
    return newInstance(apiCreatorProvider.get(), locationConfigMapperProvider.get(), rxSchedulersProvider.get(), getAuthHeaderUseCaseProvider.get());
  }

  public static ServiceAvailabilityInfoRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider,
      Provider<LocationConfigMapper> locationConfigMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider) {
    return new ServiceAvailabilityInfoRepository_Factory(apiCreatorProvider, locationConfigMapperProvider, rxSchedulersProvider, getAuthHeaderUseCaseProvider);
  }

  public static ServiceAvailabilityInfoRepository newInstance(BoltApiCreator apiCreator,
      LocationConfigMapper locationConfigMapper, RxSchedulers rxSchedulers,
      GetAuthHeaderUseCase getAuthHeaderUseCase) {
    // This method is static, so callers that already hold resolved values can build a repository
    // without creating a factory.
    return new ServiceAvailabilityInfoRepository(apiCreator, locationConfigMapper, rxSchedulers, getAuthHeaderUseCase);
  }
}
