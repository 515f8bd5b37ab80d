/*
 * Supplies SetUserHasSeenOFSEUseCase to Dagger; the factory keeps a PreOrderRepository provider,
 * and get() resolves it and constructs the use case through newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetUserHasSeenOFSEUseCase_Factory implements Factory<SetUserHasSeenOFSEUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SetUserHasSeenOFSEUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public SetUserHasSeenOFSEUseCase get() {
    // The repository is requested here rather than in the constructor, so building the factory
    // never triggers creation of the repository.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static SetUserHasSeenOFSEUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SetUserHasSeenOFSEUseCase_Factory(preOrderRepositoryProvider);
  }

  public static SetUserHasSeenOFSEUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new SetUserHasSeenOFSEUseCase(preOrderRepository);
  }
}
