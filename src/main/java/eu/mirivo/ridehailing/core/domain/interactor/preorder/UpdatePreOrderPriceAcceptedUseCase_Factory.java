/*
 * Provides UpdatePreOrderPriceAcceptedUseCase to Dagger from a PreOrderRepository provider.
 * Construction only stores the provider, and get() resolves the repository and creates the use
 * case through newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class
    UpdatePreOrderPriceAcceptedUseCase_Factory implements Factory<UpdatePreOrderPriceAcceptedUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public UpdatePreOrderPriceAcceptedUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public UpdatePreOrderPriceAcceptedUseCase get() {
    // Each call returns a new use case; whether it shares a repository with other pre-order use
    // cases depends on the provider's binding, not on this factory.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static UpdatePreOrderPriceAcceptedUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new UpdatePreOrderPriceAcceptedUseCase_Factory(preOrderRepositoryProvider);
  }

  public static UpdatePreOrderPriceAcceptedUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new UpdatePreOrderPriceAcceptedUseCase(preOrderRepository);
  }
}
