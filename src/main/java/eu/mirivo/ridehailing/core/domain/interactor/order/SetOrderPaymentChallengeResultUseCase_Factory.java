/*
 * Produces SetOrderPaymentChallengeResultUseCase objects with the same one-dependency shape as
 * SetOrderCompleteUseCase_Factory, taking only an OrderRepository provider.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class SetOrderPaymentChallengeResultUseCase_Factory implements Factory<SetOrderPaymentChallengeResultUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public SetOrderPaymentChallengeResultUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SetOrderPaymentChallengeResultUseCase get() {
    // The repository is looked up here and never in the constructor, and each call yields a new
    // use case.
    return newInstance(orderRepositoryProvider.get());
  }

  public static SetOrderPaymentChallengeResultUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new SetOrderPaymentChallengeResultUseCase_Factory(orderRepositoryProvider);
  }

  public static SetOrderPaymentChallengeResultUseCase newInstance(
      OrderRepository orderRepository) {
    // Constructs the use case without Dagger, taking a repository that has already been resolved.
    return new SetOrderPaymentChallengeResultUseCase(orderRepository);
  }
}
