/*
 * Creates GetFilteredTransactionUseCase instances backed by a PreOrderRepository. get() asks the
 * stored provider for the repository and passes it through newInstance(), so each call builds a
 * separate use case object.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetFilteredTransactionUseCase_Factory implements Factory<GetFilteredTransactionUseCase> {
  /**
   * Typed as a PreOrderRepository provider even though its name says transaction repository; the
   * use case receives that same repository type.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetFilteredTransactionUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetFilteredTransactionUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetFilteredTransactionUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetFilteredTransactionUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the repository.
   */
  public static GetFilteredTransactionUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new GetFilteredTransactionUseCase(preOrderTransactionRepository);
  }
}
