/*
 * Supplies ResetPickupUseCase objects built around a single PreOrderRepository, taken from the
 * stored provider on each get call. create is a static shortcut for the constructor, and
 * newInstance skips providers when the caller already holds a repository.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ResetPickupUseCase_Factory implements Factory<ResetPickupUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public ResetPickupUseCase_Factory(Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public ResetPickupUseCase get() {
    // Nothing is cached, so a second get call builds a second use case.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static ResetPickupUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new ResetPickupUseCase_Factory(preOrderRepositoryProvider);
  }

  public static ResetPickupUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new ResetPickupUseCase(preOrderRepository);
  }
}
