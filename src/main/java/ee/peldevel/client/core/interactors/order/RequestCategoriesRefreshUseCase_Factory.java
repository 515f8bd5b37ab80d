/*
 * Provides RequestCategoriesRefreshUseCase instances built on a PreOrderRepository. get resolves
 * the repository through the stored provider and delegates to newInstance; create is the static
 * equivalent of the constructor.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class RequestCategoriesRefreshUseCase_Factory implements Factory<RequestCategoriesRefreshUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public RequestCategoriesRefreshUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public RequestCategoriesRefreshUseCase get() {
    // This class implements Factory and therefore Provider, so an instance can be passed wherever
    // a Provider of RequestCategoriesRefreshUseCase is expected, as
    // RequestNewLoadedTransactionUseCase_Factory takes.
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static RequestCategoriesRefreshUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new RequestCategoriesRefreshUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static RequestCategoriesRefreshUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new RequestCategoriesRefreshUseCase(preOrderTransactionRepository);
  }
}
