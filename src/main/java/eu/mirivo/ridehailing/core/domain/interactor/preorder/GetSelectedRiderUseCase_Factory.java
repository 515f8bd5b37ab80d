/*
 * Builds GetSelectedRiderUseCase around a PreOrderRepository. The provider is stored once, and
 * each get() resolves it and constructs a new use case through newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetSelectedRiderUseCase_Factory implements Factory<GetSelectedRiderUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public GetSelectedRiderUseCase_Factory(Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public GetSelectedRiderUseCase get() {
    // No caching: callers needing one shared instance must keep the result themselves.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static GetSelectedRiderUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new GetSelectedRiderUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Lets code that already has the repository skip the provider.
   */
  public static GetSelectedRiderUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new GetSelectedRiderUseCase(preOrderRepository);
  }
}
