/*
 * Assembles UpdateOrderOnAuthUseCase from an OrderRepository, an OrderPollingStateRepository and
 * two further use cases for micromobility and carsharing orders. Each get() resolves all four
 * providers at once and passes them through newInstance(). None of them is wrapped in Lazy, so the
 * two nested use cases are obtained whenever this one is built.
 */
package ee.peldevel.client.core.interactors.auth;

import dagger.internal.Factory;

import ee.peldevel.client.core.providers.order.OrderPollingStateRepository;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class UpdateOrderOnAuthUseCase_Factory implements Factory<UpdateOrderOnAuthUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderPollingStateRepository> orderPollingStateRepositoryProvider;

  /**
   * Provider of another use case rather than a repository; whatever that provider builds on get()
   * is created as part of building UpdateOrderOnAuthUseCase.
   */
  private final Provider<UpdateMicromobilityOrderOnAuthUseCase> updateMicromobilityOrderOnAuthUseCaseProvider;

  private final Provider<UpdateCarsharingOrderOnAuthUseCase> updateCarsharingOrderOnAuthUseCaseProvider;

  public UpdateOrderOnAuthUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderPollingStateRepository> orderPollingStateRepositoryProvider,
      Provider<UpdateMicromobilityOrderOnAuthUseCase> updateMicromobilityOrderOnAuthUseCaseProvider,
      Provider<UpdateCarsharingOrderOnAuthUseCase> updateCarsharingOrderOnAuthUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderPollingStateRepositoryProvider = orderPollingStateRepositoryProvider;
    this.updateMicromobilityOrderOnAuthUseCaseProvider = updateMicromobilityOrderOnAuthUseCaseProvider;
    this.updateCarsharingOrderOnAuthUseCaseProvider = updateCarsharingOrderOnAuthUseCaseProvider;
  }

  @Override
  public UpdateOrderOnAuthUseCase get() {
    // Arguments resolve left to right: both repositories first, then the micromobility and
    // carsharing use cases; a failure in an earlier provider leaves the later ones untouched.
    return newInstance(orderRepositoryProvider.get(), orderPollingStateRepositoryProvider.get(), updateMicromobilityOrderOnAuthUseCaseProvider.get(), updateCarsharingOrderOnAuthUseCaseProvider.get());
  }

  public static UpdateOrderOnAuthUseCase_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderPollingStateRepository> orderPollingStateRepositoryProvider,
      Provider<UpdateMicromobilityOrderOnAuthUseCase> updateMicromobilityOrderOnAuthUseCaseProvider,
      Provider<UpdateCarsharingOrderOnAuthUseCase> updateCarsharingOrderOnAuthUseCaseProvider) {
    return new UpdateOrderOnAuthUseCase_Factory(orderRepositoryProvider, orderPollingStateRepositoryProvider, updateMicromobilityOrderOnAuthUseCaseProvider, updateCarsharingOrderOnAuthUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all four objects; get() relies on the
   * same parameter order.
   */
  public static UpdateOrderOnAuthUseCase newInstance(OrderRepository orderRepository,
      OrderPollingStateRepository orderPollingStateRepository,
      UpdateMicromobilityOrderOnAuthUseCase updateMicromobilityOrderOnAuthUseCase,
      UpdateCarsharingOrderOnAuthUseCase updateCarsharingOrderOnAuthUseCase) {
    return new UpdateOrderOnAuthUseCase(orderRepository, orderPollingStateRepository, updateMicromobilityOrderOnAuthUseCase, updateCarsharingOrderOnAuthUseCase);
  }
}
