/*
 * Builds GetTransactionWithPredicateUseCase around a PreOrderRepository. create and the
 * constructor store the provider without calling it, and get resolves it and delegates to
 * newInstance. newInstance is the plain constructor call for code that manages dependencies by
 * hand.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetTransactionWithPredicateUseCase_Factory implements Factory<GetTransactionWithPredicateUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetTransactionWithPredicateUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetTransactionWithPredicateUseCase get() {
    // The provider is queried again on every call, so the repository's lifetime is set by its
    // binding, not by this factory.
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetTransactionWithPredicateUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetTransactionWithPredicateUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static GetTransactionWithPredicateUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new GetTransactionWithPredicateUseCase(preOrderTransactionRepository);
  }
}
