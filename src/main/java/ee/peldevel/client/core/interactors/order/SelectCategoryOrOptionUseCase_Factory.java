/*
 * Creates SelectCategoryOrOptionUseCase objects, each wired to the PreOrderRepository obtained
 * from the stored provider when get runs. create and the constructor only capture that provider,
 * and newInstance builds directly from a repository already in hand.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SelectCategoryOrOptionUseCase_Factory implements Factory<SelectCategoryOrOptionUseCase> {
  /**
   * Holds a PreOrderRepository provider even though its name mentions transactions; newInstance
   * keeps the same naming.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public SelectCategoryOrOptionUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public SelectCategoryOrOptionUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static SelectCategoryOrOptionUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new SelectCategoryOrOptionUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static SelectCategoryOrOptionUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new SelectCategoryOrOptionUseCase(preOrderTransactionRepository);
  }
}
