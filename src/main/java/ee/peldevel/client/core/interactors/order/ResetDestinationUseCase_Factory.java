/*
 * Builds ResetDestinationUseCase objects for dependency injection by pairing a
 * ResetPreOrderDestinationsUseCase with an OrderRepository. The constructor and create only store
 * the two providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and hands them to newInstance, so every get call yields a new use case object.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ResetPreOrderDestinationsUseCase;

import javax.inject.Provider;

public final class ResetDestinationUseCase_Factory implements Factory<ResetDestinationUseCase> {
  private final Provider<ResetPreOrderDestinationsUseCase> resetPreOrderDestinationsUseCaseProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public ResetDestinationUseCase_Factory(
      Provider<ResetPreOrderDestinationsUseCase> resetPreOrderDestinationsUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.resetPreOrderDestinationsUseCaseProvider = resetPreOrderDestinationsUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ResetDestinationUseCase get() {
    // The pre-order destinations provider is queried before the order repository provider, because
    // Java evaluates arguments left to right; if the first provider throws, the second is never
    // called.
    return newInstance(resetPreOrderDestinationsUseCaseProvider.get(), orderRepositoryProvider.get());
  }

  public static ResetDestinationUseCase_Factory create(
      Provider<ResetPreOrderDestinationsUseCase> resetPreOrderDestinationsUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ResetDestinationUseCase_Factory(resetPreOrderDestinationsUseCaseProvider, orderRepositoryProvider);
  }

  public static ResetDestinationUseCase newInstance(
      ResetPreOrderDestinationsUseCase resetPreOrderDestinationsUseCase,
      OrderRepository orderRepository) {
    return new ResetDestinationUseCase(resetPreOrderDestinationsUseCase, orderRepository);
  }
}
