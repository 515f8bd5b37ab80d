/*
 * Creates SetPickupUseCase instances from a PreOrderRepository, which is resolved from the stored
 * provider whenever get() runs and passed to newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetPickupUseCase_Factory implements Factory<SetPickupUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SetPickupUseCase_Factory(Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  /**
   * Every call yields a new use case; whether it shares a repository with the pre-order observers
   * depends on the provider's scope.
   */
  @Override
  public SetPickupUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static SetPickupUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SetPickupUseCase_Factory(preOrderRepositoryProvider);
  }

  public static SetPickupUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new SetPickupUseCase(preOrderRepository);
  }
}
