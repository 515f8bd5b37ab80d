/*
 * Supplies SetSmartPickupUseCase objects to Dagger. Each get() call asks the stored Provider for a
 * PreOrderRepository and hands it to newInstance(), the only place the constructor runs. create()
 * just wraps a provider in a new factory, which holds no other state.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetSmartPickupUseCase_Factory implements Factory<SetSmartPickupUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SetSmartPickupUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public SetSmartPickupUseCase get() {
    // A new use case is built on every call; whether instances share a repository depends only on
    // what the provider returns.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static SetSmartPickupUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SetSmartPickupUseCase_Factory(preOrderRepositoryProvider);
  }

  public static SetSmartPickupUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new SetSmartPickupUseCase(preOrderRepository);
  }
}
