/*
 * Assembles CheckReadyToCreateOrderUseCase from four collaborators: a pickup-confirmation check, a
 * surge check, the pre-order repository and a category-confirmation check. The four providers are
 * captured once, by the constructor or through create(), and each get() resolves all of them in
 * parameter order before calling newInstance. newInstance can also be called directly with
 * ready-made objects, which skips the providers entirely.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class CheckReadyToCreateOrderUseCase_Factory implements Factory<CheckReadyToCreateOrderUseCase> {
  /**
   * Providers are kept instead of resolved values, so nothing is built until get() is called.
   */
  private final Provider<GetIsConfirmPickupNeededUseCase> getIsConfirmPickupNeededUseCaseProvider;

  private final Provider<CheckSurgeToShowUseCase> checkSurgeToShowUseCaseProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<CheckCategoryConfirmationUseCase> checkCategoryConfirmationUseCaseProvider;

  public CheckReadyToCreateOrderUseCase_Factory(
      Provider<GetIsConfirmPickupNeededUseCase> getIsConfirmPickupNeededUseCaseProvider,
      Provider<CheckSurgeToShowUseCase> checkSurgeToShowUseCaseProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<CheckCategoryConfirmationUseCase> checkCategoryConfirmationUseCaseProvider) {
    this.getIsConfirmPickupNeededUseCaseProvider = getIsConfirmPickupNeededUseCaseProvider;
    this.checkSurgeToShowUseCaseProvider = checkSurgeToShowUseCaseProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.checkCategoryConfirmationUseCaseProvider = checkCategoryConfirmationUseCaseProvider;
  }

  @Override
  public CheckReadyToCreateOrderUseCase get() {
    // The providers are invoked left to right on every call. The four parameter types all differ,
    // so swapping two arguments here or in newInstance fails to compile instead of silently
    // miswiring.
    return newInstance(getIsConfirmPickupNeededUseCaseProvider.get(), checkSurgeToShowUseCaseProvider.get(), preOrderRepositoryProvider.get(), checkCategoryConfirmationUseCaseProvider.get());
  }

  public static CheckReadyToCreateOrderUseCase_Factory create(
      Provider<GetIsConfirmPickupNeededUseCase> getIsConfirmPickupNeededUseCaseProvider,
      Provider<CheckSurgeToShowUseCase> checkSurgeToShowUseCaseProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<CheckCategoryConfirmationUseCase> checkCategoryConfirmationUseCaseProvider) {
    // create() is a static alternative to the constructor, with identical arguments in the same
    // order.
    return new CheckReadyToCreateOrderUseCase_Factory(getIsConfirmPickupNeededUseCaseProvider, checkSurgeToShowUseCaseProvider, preOrderRepositoryProvider, checkCategoryConfirmationUseCaseProvider);
  }

  public static CheckReadyToCreateOrderUseCase newInstance(
      GetIsConfirmPickupNeededUseCase getIsConfirmPickupNeededUseCase,
      CheckSurgeToShowUseCase checkSurgeToShowUseCase, PreOrderRepository preOrderRepository,
      CheckCategoryConfirmationUseCase checkCategoryConfirmationUseCase) {
    return new CheckReadyToCreateOrderUseCase(getIsConfirmPickupNeededUseCase, checkSurgeToShowUseCase, preOrderRepository, checkCategoryConfirmationUseCase);
  }
}
