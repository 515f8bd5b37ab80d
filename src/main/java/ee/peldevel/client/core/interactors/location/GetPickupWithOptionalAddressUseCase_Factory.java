/*
 * Builds GetPickupWithOptionalAddressUseCase from a PreOrderRepository. The provider is stored
 * when the factory is made and asked in get(), and its result goes through newInstance to the use
 * case constructor.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetPickupWithOptionalAddressUseCase_Factory implements Factory<GetPickupWithOptionalAddressUseCase> {
  /**
   * Yields a PreOrderRepository, even though the name mentions a transaction repository, and that
   * object is the only constructor argument.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetPickupWithOptionalAddressUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetPickupWithOptionalAddressUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetPickupWithOptionalAddressUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetPickupWithOptionalAddressUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static GetPickupWithOptionalAddressUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new GetPickupWithOptionalAddressUseCase(preOrderTransactionRepository);
  }
}
