/*
 * Provides SetPreOrderTourIdUseCase to Dagger by storing a PreOrderRepository provider and, each
 * time get() is called, building a new use case around the repository that provider returns.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetPreOrderTourIdUseCase_Factory implements Factory<SetPreOrderTourIdUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SetPreOrderTourIdUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public SetPreOrderTourIdUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static SetPreOrderTourIdUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SetPreOrderTourIdUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Takes an already resolved repository and bypasses the provider; get() delegates here, so both
   * paths construct the use case the same way.
   */
  public static SetPreOrderTourIdUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new SetPreOrderTourIdUseCase(preOrderRepository);
  }
}
