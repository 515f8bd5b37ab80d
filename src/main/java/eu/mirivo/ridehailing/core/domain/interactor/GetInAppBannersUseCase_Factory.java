/*
 * Builds GetInAppBannersUseCase instances for Dagger from three providers: targeting, non-empty
 * pickup observation and the in-app communication repository. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider and passes them to newInstance in constructor order.
 */
package eu.mirivo.ridehailing.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase;

import javax.inject.Provider;

public final class GetInAppBannersUseCase_Factory implements Factory<GetInAppBannersUseCase> {
  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider;

  private final Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider;

  public GetInAppBannersUseCase_Factory(Provider<TargetingManager> targetingManagerProvider,
      Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider,
      Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider) {
    this.targetingManagerProvider = targetingManagerProvider;
    this.observeNonEmptyPickupUseCaseProvider = observeNonEmptyPickupUseCaseProvider;
    this.inAppCommunicationRepositoryProvider = inAppCommunicationRepositoryProvider;
  }

  @Override
  public GetInAppBannersUseCase get() {
    // Providers are read in the same order as the use case's constructor parameters. Any scoping
    // or reuse of these dependencies is decided by the providers, not here.
    return newInstance(targetingManagerProvider.get(), observeNonEmptyPickupUseCaseProvider.get(), inAppCommunicationRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it does the same as calling the constructor.
   */
  public static GetInAppBannersUseCase_Factory create(
      Provider<TargetingManager> targetingManagerProvider,
      Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider,
      Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider) {
    return new GetInAppBannersUseCase_Factory(targetingManagerProvider, observeNonEmptyPickupUseCaseProvider, inAppCommunicationRepositoryProvider);
  }

  public static GetInAppBannersUseCase newInstance(TargetingManager targetingManager,
      ObserveNonEmptyPickupUseCase observeNonEmptyPickupUseCase,
      InAppCommunicationRepository inAppCommunicationRepository) {
    // Direct construction for callers that already hold the three dependencies, with no providers
    // involved.
    return new GetInAppBannersUseCase(targetingManager, observeNonEmptyPickupUseCase, inAppCommunicationRepository);
  }
}
