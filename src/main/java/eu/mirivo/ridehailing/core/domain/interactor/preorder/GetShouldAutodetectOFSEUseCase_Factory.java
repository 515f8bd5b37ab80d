/*
 * Builds GetShouldAutodetectOFSEUseCase from a PreOrderRepository and a TargetingManager. Both
 * providers are kept from construction. Each get() resolves them in that order and passes the
 * results to newInstance(). The use case is new on every call, while sharing of the repository and
 * the targeting manager rests with their providers.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetShouldAutodetectOFSEUseCase_Factory implements Factory<GetShouldAutodetectOFSEUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public GetShouldAutodetectOFSEUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public GetShouldAutodetectOFSEUseCase get() {
    // Repository first, targeting manager second, in the order the constructor takes them; if the
    // first provider throws, the second is never asked.
    return newInstance(preOrderRepositoryProvider.get(), targetingManagerProvider.get());
  }

  public static GetShouldAutodetectOFSEUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new GetShouldAutodetectOFSEUseCase_Factory(preOrderRepositoryProvider, targetingManagerProvider);
  }

  /**
   * Direct construction for callers already holding both dependencies.
   */
  public static GetShouldAutodetectOFSEUseCase newInstance(
      PreOrderRepository preOrderRepository, TargetingManager targetingManager) {
    return new GetShouldAutodetectOFSEUseCase(preOrderRepository, targetingManager);
  }
}
