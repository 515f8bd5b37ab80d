/*
 * Builds CheckSurgeToShowUseCase objects from a PreOrderRepository provider, the same dependency
 * that CheckCategoryConfirmationUseCase_Factory uses. get() resolves the provider each time and
 * delegates to newInstance, which calls the constructor.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class CheckSurgeToShowUseCase_Factory implements Factory<CheckSurgeToShowUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public CheckSurgeToShowUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public CheckSurgeToShowUseCase get() {
    // No instance is cached here, so every call yields a distinct use case object, even when the
    // repository behind it is the same.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static CheckSurgeToShowUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new CheckSurgeToShowUseCase_Factory(preOrderRepositoryProvider);
  }

  public static CheckSurgeToShowUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new CheckSurgeToShowUseCase(preOrderRepository);
  }
}
