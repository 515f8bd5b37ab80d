/*
 * Supplies SelectSortingUseCase to Dagger from three providers: a PreOrderRepository, a
 * SelectCategoryOrOptionUseCase and an ApplySortingToTransactionUseCase. The providers are only
 * stored when the factory is built. get() resolves all three and passes them through newInstance
 * to the constructor, so each get() yields a new use case whose dependencies come from the current
 * bindings.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.order.SelectCategoryOrOptionUseCase;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SelectSortingUseCase_Factory implements Factory<SelectSortingUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<SelectCategoryOrOptionUseCase> selectCategoryOrOptionUseCaseProvider;

  private final Provider<ApplySortingToTransactionUseCase> applySortingToTransactionUseCaseProvider;

  public SelectSortingUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<SelectCategoryOrOptionUseCase> selectCategoryOrOptionUseCaseProvider,
      Provider<ApplySortingToTransactionUseCase> applySortingToTransactionUseCaseProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.selectCategoryOrOptionUseCaseProvider = selectCategoryOrOptionUseCaseProvider;
    this.applySortingToTransactionUseCaseProvider = applySortingToTransactionUseCaseProvider;
  }

  @Override
  public SelectSortingUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order; if one
    // throws, the later ones are never called and no use case is built.
    return newInstance(
        preOrderRepositoryProvider.get(),
        selectCategoryOrOptionUseCaseProvider.get(),
        applySortingToTransactionUseCaseProvider.get());
  }

  public static SelectSortingUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<SelectCategoryOrOptionUseCase> selectCategoryOrOptionUseCaseProvider,
      Provider<ApplySortingToTransactionUseCase> applySortingToTransactionUseCaseProvider) {
    return new SelectSortingUseCase_Factory(
        preOrderRepositoryProvider,
        selectCategoryOrOptionUseCaseProvider,
        applySortingToTransactionUseCaseProvider);
  }

  public static SelectSortingUseCase newInstance(
      PreOrderRepository preOrderRepository,
      SelectCategoryOrOptionUseCase selectCategoryOrOptionUseCase,
      ApplySortingToTransactionUseCase applySortingToTransactionUseCase) {
    // Argument order must match the SelectSortingUseCase constructor: repository, then the
    // category-or-option use case, then the sorting use case.
    return new SelectSortingUseCase(
        preOrderRepository, selectCategoryOrOptionUseCase, applySortingToTransactionUseCase);
  }
}
