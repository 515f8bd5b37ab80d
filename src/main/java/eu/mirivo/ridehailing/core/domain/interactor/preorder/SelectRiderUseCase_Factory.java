/*
 * Supplies SelectRiderUseCase to Dagger: create() or the constructor keeps a PreOrderRepository
 * provider, and get() pulls one repository from it and hands it to newInstance, which runs the
 * plain constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SelectRiderUseCase_Factory implements Factory<SelectRiderUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SelectRiderUseCase_Factory(Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public SelectRiderUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static SelectRiderUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SelectRiderUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without going
   * through a provider.
   */
  public static SelectRiderUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new SelectRiderUseCase(preOrderRepository);
  }
}
