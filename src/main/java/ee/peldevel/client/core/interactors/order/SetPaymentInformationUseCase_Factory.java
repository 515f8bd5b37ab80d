/*
 * Produces SetPaymentInformationUseCase objects backed by a PreOrderRepository. The repository
 * provider is resolved lazily inside get and passed to newInstance, which always constructs a new
 * use case.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetPaymentInformationUseCase_Factory implements Factory<SetPaymentInformationUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SetPaymentInformationUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public SetPaymentInformationUseCase get() {
    // Whether repeated calls share one repository depends on how the provider is scoped, not on
    // this factory, which keeps no instance of its own.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static SetPaymentInformationUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SetPaymentInformationUseCase_Factory(preOrderRepositoryProvider);
  }

  public static SetPaymentInformationUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new SetPaymentInformationUseCase(preOrderRepository);
  }
}
