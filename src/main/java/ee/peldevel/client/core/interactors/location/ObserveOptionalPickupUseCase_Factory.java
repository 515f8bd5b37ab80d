/*
 * Supplies ObserveOptionalPickupUseCase objects to a Dagger graph, built from a single
 * PreOrderRepository. The repository provider is held from construction and resolved only inside
 * get(), so nothing is looked up while the graph is wired.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObserveOptionalPickupUseCase_Factory implements Factory<ObserveOptionalPickupUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ObserveOptionalPickupUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public ObserveOptionalPickupUseCase get() {
    // Each call asks the provider again and constructs a new use case; the factory itself caches
    // nothing.
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static ObserveOptionalPickupUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ObserveOptionalPickupUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static ObserveOptionalPickupUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new ObserveOptionalPickupUseCase(preOrderTransactionRepository);
  }
}
