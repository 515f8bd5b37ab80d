/*
 * Builds GetInitialLocationAvailableServicesUseCase, which has the largest set of dependencies
 * here: a FetchLocationOrErrorUpdatesUseCase, a UserEventRepository, a
 * ServiceAvailabilityInfoRepository, an InitialLocationAvailableServicesRepository and an
 * RxSchedulers. The constructor or create() stores the five providers in one fixed order. get()
 * asks them in that same order and forwards the values to newInstance, which calls the use case
 * constructor. Every call site lists the dependencies by position, so adding or reordering one
 * means changing the fields, both parameter lists of the constructor and create(), get() and
 * newInstance together.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import ee.peldevel.client.core.providers.InitialLocationAvailableServicesRepository;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationOrErrorUpdatesUseCase;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.user.data.UserEventRepository;

import javax.inject.Provider;

public final class GetInitialLocationAvailableServicesUseCase_Factory implements Factory<GetInitialLocationAvailableServicesUseCase> {
  private final Provider<FetchLocationOrErrorUpdatesUseCase> fetchLocationOrErrorUpdatesUseCaseProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  /**
   * Although its name reads like a provider of providers, this field is a Provider of
   * InitialLocationAvailableServicesRepository and feeds the fourth constructor argument.
   */
  private final Provider<InitialLocationAvailableServicesRepository> initialLocationAvailableServicesProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GetInitialLocationAvailableServicesUseCase_Factory(
      Provider<FetchLocationOrErrorUpdatesUseCase> fetchLocationOrErrorUpdatesUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider,
      Provider<InitialLocationAvailableServicesRepository> initialLocationAvailableServicesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.fetchLocationOrErrorUpdatesUseCaseProvider = fetchLocationOrErrorUpdatesUseCaseProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
    this.initialLocationAvailableServicesProvider = initialLocationAvailableServicesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Java evaluates arguments from left to right, so the providers are asked in field order,
   * location updates first and schedulers last. If one of them throws, the later ones are not
   * asked and no use case is built.
   */
  @Override
  public GetInitialLocationAvailableServicesUseCase get() {
    return newInstance(fetchLocationOrErrorUpdatesUseCaseProvider.get(), userEventRepositoryProvider.get(), serviceAvailabilityInfoRepositoryProvider.get(), initialLocationAvailableServicesProvider.get(), rxSchedulersProvider.get());
  }

  public static GetInitialLocationAvailableServicesUseCase_Factory create(
      Provider<FetchLocationOrErrorUpdatesUseCase> fetchLocationOrErrorUpdatesUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider,
      Provider<InitialLocationAvailableServicesRepository> initialLocationAvailableServicesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetInitialLocationAvailableServicesUseCase_Factory(fetchLocationOrErrorUpdatesUseCaseProvider, userEventRepositoryProvider, serviceAvailabilityInfoRepositoryProvider, initialLocationAvailableServicesProvider, rxSchedulersProvider);
  }

  /**
   * All five parameter types differ, so a mix-up in position against the use case constructor
   * fails to compile instead of passing the wrong object.
   */
  public static GetInitialLocationAvailableServicesUseCase newInstance(
      FetchLocationOrErrorUpdatesUseCase fetchLocationOrErrorUpdatesUseCase,
      UserEventRepository userEventRepository,
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository,
      InitialLocationAvailableServicesRepository initialLocationAvailableServicesRepository,
      RxSchedulers rxSchedulers) {
    return new GetInitialLocationAvailableServicesUseCase(fetchLocationOrErrorUpdatesUseCase, userEventRepository, serviceAvailabilityInfoRepository, initialLocationAvailableServicesRepository, rxSchedulers);
  }
}
