/*
 * Builds GetCategorySelectionVehiclesUseCase objects for Dagger. The factory stores two providers.
 * On each get() it takes a VehiclesRepository and a GetLoadedTransactionUseCase from them and
 * passes both to the use case constructor through newInstance. create() is the static entry point
 * that wraps the providers, while newInstance() lets callers pass dependencies they already hold
 * without any provider.
 */
package ee.peldevel.client.core.interactors.categories;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase;

import javax.inject.Provider;

public final class GetCategorySelectionVehiclesUseCase_Factory implements Factory<GetCategorySelectionVehiclesUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider;

  public GetCategorySelectionVehiclesUseCase_Factory(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.getLoadedTransactionUseCaseProvider = getLoadedTransactionUseCaseProvider;
  }

  /**
   * Each call asks both providers again, the repository first, and returns a new use case, since
   * nothing is cached in this factory.
   */
  @Override
  public GetCategorySelectionVehiclesUseCase get() {
    return newInstance(vehiclesRepositoryProvider.get(), getLoadedTransactionUseCaseProvider.get());
  }

  public static GetCategorySelectionVehiclesUseCase_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider) {
    return new GetCategorySelectionVehiclesUseCase_Factory(vehiclesRepositoryProvider, getLoadedTransactionUseCaseProvider);
  }

  public static GetCategorySelectionVehiclesUseCase newInstance(VehiclesRepository vehiclesRepository,
      GetLoadedTransactionUseCase getLoadedTransactionUseCase) {
    return new GetCategorySelectionVehiclesUseCase(vehiclesRepository, getLoadedTransactionUseCase);
  }
}
