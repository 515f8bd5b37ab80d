/*
 * Produces ObservePreorderDestinationsUseCase, the destinations observer that
 * GetCategorySelectionMapPointsUseCase_Factory takes as one of its inputs. get() resolves a
 * PreOrderRepository from the stored provider and builds a new use case through newInstance() on
 * every call.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObservePreorderDestinationsUseCase_Factory implements Factory<ObservePreorderDestinationsUseCase> {
  /**
   * Despite its name, this holds a PreOrderRepository provider.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ObservePreorderDestinationsUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public ObservePreorderDestinationsUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static ObservePreorderDestinationsUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ObservePreorderDestinationsUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  /**
   * Lets callers build the observer directly from a repository they already hold.
   */
  public static ObservePreorderDestinationsUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new ObservePreorderDestinationsUseCase(preOrderTransactionRepository);
  }
}
