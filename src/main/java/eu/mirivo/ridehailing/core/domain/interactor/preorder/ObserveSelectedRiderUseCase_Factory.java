/*
 * Supplies ObserveSelectedRiderUseCase objects, each wrapping a PreOrderRepository. The repository
 * provider is captured once, and every get() resolves it and constructs a distinct use case via
 * newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObserveSelectedRiderUseCase_Factory implements Factory<ObserveSelectedRiderUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public ObserveSelectedRiderUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public ObserveSelectedRiderUseCase get() {
    // A new instance per call; caching is left to whoever holds the factory.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static ObserveSelectedRiderUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new ObserveSelectedRiderUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Direct path for callers that hold the repository, used by get() too.
   */
  public static ObserveSelectedRiderUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new ObserveSelectedRiderUseCase(preOrderRepository);
  }
}
