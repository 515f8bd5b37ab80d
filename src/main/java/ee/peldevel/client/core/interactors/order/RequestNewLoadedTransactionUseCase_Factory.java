/*
 * Creates RequestNewLoadedTransactionUseCase from three dependencies:
 * RequestCategoriesRefreshUseCase, GetLoadedTransactionUseCase and a PreOrderRepository. The
 * constructor or create stores the providers without calling them, and get resolves them in that
 * order. newInstance receives them in the same order and calls the use case constructor.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase;

import javax.inject.Provider;

public final class RequestNewLoadedTransactionUseCase_Factory implements Factory<RequestNewLoadedTransactionUseCase> {
  /**
   * RequestCategoriesRefreshUseCase_Factory in this package fits this Provider type. If it is
   * passed here, each get also builds a new refresh use case from a PreOrderRepository, alongside
   * the repository this factory resolves itself.
   */
  private final Provider<RequestCategoriesRefreshUseCase> requestCategoriesRefreshProvider;

  private final Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public RequestNewLoadedTransactionUseCase_Factory(
      Provider<RequestCategoriesRefreshUseCase> requestCategoriesRefreshProvider,
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.requestCategoriesRefreshProvider = requestCategoriesRefreshProvider;
    this.getLoadedTransactionUseCaseProvider = getLoadedTransactionUseCaseProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public RequestNewLoadedTransactionUseCase get() {
    // Resolution runs left to right, so the refresh use case is obtained first and the repository
    // last. An exception from any provider stops construction.
    return newInstance(requestCategoriesRefreshProvider.get(), getLoadedTransactionUseCaseProvider.get(), preOrderRepositoryProvider.get());
  }

  public static RequestNewLoadedTransactionUseCase_Factory create(
      Provider<RequestCategoriesRefreshUseCase> requestCategoriesRefreshProvider,
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new RequestNewLoadedTransactionUseCase_Factory(requestCategoriesRefreshProvider, getLoadedTransactionUseCaseProvider, preOrderRepositoryProvider);
  }

  public static RequestNewLoadedTransactionUseCase newInstance(
      RequestCategoriesRefreshUseCase requestCategoriesRefreshUseCase,
      GetLoadedTransactionUseCase getLoadedTransactionUseCase,
      PreOrderRepository preOrderRepository) {
    return new RequestNewLoadedTransactionUseCase(requestCategoriesRefreshUseCase, getLoadedTransactionUseCase, preOrderRepository);
  }
}
