/*
 * Creates GetPriorityInAppMessageUseCase objects for Dagger from a pickup-observation use case and
 * the in-app communication repository. The constructor only stores the providers; neither
 * dependency is requested until get().
 */
package eu.mirivo.ridehailing.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase;

import javax.inject.Provider;

public final class GetPriorityInAppMessageUseCase_Factory implements Factory<GetPriorityInAppMessageUseCase> {
  private final Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider;

  private final Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider;

  public GetPriorityInAppMessageUseCase_Factory(
      Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider,
      Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider) {
    this.observeNonEmptyPickupUseCaseProvider = observeNonEmptyPickupUseCaseProvider;
    this.inAppCommunicationRepositoryProvider = inAppCommunicationRepositoryProvider;
  }

  @Override
  public GetPriorityInAppMessageUseCase get() {
    // Each get() asks both providers again and builds a new use case, so whether two calls share
    // dependencies depends only on how those providers are scoped.
    return newInstance(observeNonEmptyPickupUseCaseProvider.get(), inAppCommunicationRepositoryProvider.get());
  }

  public static GetPriorityInAppMessageUseCase_Factory create(
      Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider,
      Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider) {
    // create forwards both providers to the constructor without resolving them.
    return new GetPriorityInAppMessageUseCase_Factory(observeNonEmptyPickupUseCaseProvider, inAppCommunicationRepositoryProvider);
  }

  public static GetPriorityInAppMessageUseCase newInstance(
      ObserveNonEmptyPickupUseCase observeNonEmptyPickupUseCase,
      InAppCommunicationRepository inAppCommunicationRepository) {
    // Argument order matches the use case constructor: pickup observer first, repository second.
    return new GetPriorityInAppMessageUseCase(observeNonEmptyPickupUseCase, inAppCommunicationRepository);
  }
}
