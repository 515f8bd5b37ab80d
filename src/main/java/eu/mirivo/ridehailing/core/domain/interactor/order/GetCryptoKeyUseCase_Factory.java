/*
 * Builds GetCryptoKeyUseCase objects from two providers, one for GetCryptoKeyRepository and one
 * for OrderRepository, and resolves both on every get() call.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.GetCryptoKeyRepository;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class GetCryptoKeyUseCase_Factory implements Factory<GetCryptoKeyUseCase> {
  private final Provider<GetCryptoKeyRepository> getCryptoKeyRepositoryProvider;

  /**
   * This is the second dependency: the constructor, create and newInstance all take it after the
   * GetCryptoKeyRepository argument, and that order must match the use case constructor.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetCryptoKeyUseCase_Factory(
      Provider<GetCryptoKeyRepository> getCryptoKeyRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.getCryptoKeyRepositoryProvider = getCryptoKeyRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetCryptoKeyUseCase get() {
    // Java evaluates arguments left to right, so the GetCryptoKeyRepository provider runs first,
    // and if it throws, the OrderRepository provider is never asked.
    return newInstance(getCryptoKeyRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static GetCryptoKeyUseCase_Factory create(
      Provider<GetCryptoKeyRepository> getCryptoKeyRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetCryptoKeyUseCase_Factory(getCryptoKeyRepositoryProvider, orderRepositoryProvider);
  }

  public static GetCryptoKeyUseCase newInstance(GetCryptoKeyRepository getCryptoKeyRepository,
      OrderRepository orderRepository) {
    return new GetCryptoKeyUseCase(getCryptoKeyRepository, orderRepository);
  }
}
