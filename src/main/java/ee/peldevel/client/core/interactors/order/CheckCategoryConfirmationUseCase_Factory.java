/*
 * Builds CheckCategoryConfirmationUseCase objects from a single PreOrderRepository provider. Each
 * get() asks the provider for the repository and passes it to newInstance, which is the one place
 * the constructor is called.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class CheckCategoryConfirmationUseCase_Factory implements Factory<CheckCategoryConfirmationUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public CheckCategoryConfirmationUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public CheckCategoryConfirmationUseCase get() {
    // A new use case is built on every call; whether the repository inside it is shared depends on
    // what the provider returns.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static CheckCategoryConfirmationUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new CheckCategoryConfirmationUseCase_Factory(preOrderRepositoryProvider);
  }

  public static CheckCategoryConfirmationUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new CheckCategoryConfirmationUseCase(preOrderRepository);
  }
}
