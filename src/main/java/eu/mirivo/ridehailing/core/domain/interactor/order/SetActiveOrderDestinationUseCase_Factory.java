/*
 * Creates SetActiveOrderDestinationUseCase instances from providers of
 * ChangeActiveOrderRouteUseCase and AddressSearchOrderRouteRepository. Both types compile without
 * an import, so they are declared in this same package. create wraps the two providers, get
 * resolves them, and newInstance calls the constructor with the results.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActiveOrderDestinationUseCase_Factory implements Factory<SetActiveOrderDestinationUseCase> {
  private final Provider<ChangeActiveOrderRouteUseCase> changeActiveOrderRouteUseCaseProvider;

  /**
   * The same repository type is also given to UpdateOrderRouteRepositoryUseCase below. Whether
   * both receive one shared object depends on how this provider is bound.
   */
  private final Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider;

  public SetActiveOrderDestinationUseCase_Factory(
      Provider<ChangeActiveOrderRouteUseCase> changeActiveOrderRouteUseCaseProvider,
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    this.changeActiveOrderRouteUseCaseProvider = changeActiveOrderRouteUseCaseProvider;
    this.addressSearchOrderRouteRepositoryProvider = addressSearchOrderRouteRepositoryProvider;
  }

  @Override
  public SetActiveOrderDestinationUseCase get() {
    // Returns a fresh use case on each call. The route use case is fetched before the repository.
    return newInstance(changeActiveOrderRouteUseCaseProvider.get(), addressSearchOrderRouteRepositoryProvider.get());
  }

  public static SetActiveOrderDestinationUseCase_Factory create(
      Provider<ChangeActiveOrderRouteUseCase> changeActiveOrderRouteUseCaseProvider,
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    return new SetActiveOrderDestinationUseCase_Factory(changeActiveOrderRouteUseCaseProvider, addressSearchOrderRouteRepositoryProvider);
  }

  public static SetActiveOrderDestinationUseCase newInstance(
      ChangeActiveOrderRouteUseCase changeActiveOrderRouteUseCase,
      AddressSearchOrderRouteRepository addressSearchOrderRouteRepository) {
    // Parameter order here must follow the constructor: route use case first, then the repository.
    return new SetActiveOrderDestinationUseCase(changeActiveOrderRouteUseCase, addressSearchOrderRouteRepository);
  }
}
