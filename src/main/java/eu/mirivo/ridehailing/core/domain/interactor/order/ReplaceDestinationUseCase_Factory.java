/*
 * Supplies ReplaceDestinationUseCase to Dagger by pulling an OrderRepository, a
 * SetActiveOrderDestinationUseCase and a ReplacePreOrderDestinationUseCase from their providers.
 * The second dependency is itself a use case whose factory appears below. If that provider is
 * SetActiveOrderDestinationUseCase_Factory, one get call here also builds that use case and its
 * own two dependencies.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ReplacePreOrderDestinationUseCase;

import javax.inject.Provider;

public final class ReplaceDestinationUseCase_Factory implements Factory<ReplaceDestinationUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * This is the second constructor argument. newInstance passes all three values by position, so
   * their order must match ReplaceDestinationUseCase's constructor.
   */
  private final Provider<SetActiveOrderDestinationUseCase> activeOrderDestinationSetUseCaseProvider;

  private final Provider<ReplacePreOrderDestinationUseCase> replacePreOrderDestinationUseCaseProvider;

  public ReplaceDestinationUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SetActiveOrderDestinationUseCase> activeOrderDestinationSetUseCaseProvider,
      Provider<ReplacePreOrderDestinationUseCase> replacePreOrderDestinationUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.activeOrderDestinationSetUseCaseProvider = activeOrderDestinationSetUseCaseProvider;
    this.replacePreOrderDestinationUseCaseProvider = replacePreOrderDestinationUseCaseProvider;
  }

  @Override
  public ReplaceDestinationUseCase get() {
    // Resolves all three providers left to right on every call and builds a fresh use case. A
    // provider that throws stops the whole construction.
    return newInstance(orderRepositoryProvider.get(), activeOrderDestinationSetUseCaseProvider.get(), replacePreOrderDestinationUseCaseProvider.get());
  }

  public static ReplaceDestinationUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SetActiveOrderDestinationUseCase> activeOrderDestinationSetUseCaseProvider,
      Provider<ReplacePreOrderDestinationUseCase> replacePreOrderDestinationUseCaseProvider) {
    return new ReplaceDestinationUseCase_Factory(orderRepositoryProvider, activeOrderDestinationSetUseCaseProvider, replacePreOrderDestinationUseCaseProvider);
  }

  public static ReplaceDestinationUseCase newInstance(OrderRepository orderRepository,
      SetActiveOrderDestinationUseCase activeOrderDestinationSetUseCase,
      ReplacePreOrderDestinationUseCase replacePreOrderDestinationUseCase) {
    // Builds the use case directly without going through the providers, for callers that already
    // hold the three dependencies.
    return new ReplaceDestinationUseCase(orderRepository, activeOrderDestinationSetUseCase, replacePreOrderDestinationUseCase);
  }
}
