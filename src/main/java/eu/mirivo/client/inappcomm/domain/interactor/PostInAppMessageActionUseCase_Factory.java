/*
 * Builds PostInAppMessageActionUseCase objects for dependency injection. The factory holds a
 * provider for InAppCommunicationRepository. On each get(), it pulls a repository from that
 * provider and passes it to the use case constructor through newInstance.
 */
package eu.mirivo.client.inappcomm.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository;

import javax.inject.Provider;

public final class PostInAppMessageActionUseCase_Factory implements Factory<PostInAppMessageActionUseCase> {
  /**
   * Kept as a Provider rather than a repository, so the repository is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider;

  public PostInAppMessageActionUseCase_Factory(
      Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider) {
    this.inAppCommunicationRepositoryProvider = inAppCommunicationRepositoryProvider;
  }

  @Override
  public PostInAppMessageActionUseCase get() {
    return newInstance(inAppCommunicationRepositoryProvider.get());
  }

  public static PostInAppMessageActionUseCase_Factory create(
      Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider) {
    return new PostInAppMessageActionUseCase_Factory(inAppCommunicationRepositoryProvider);
  }

  /**
   * Static entry point that bypasses providers, for callers that already hold a repository.
   */
  public static PostInAppMessageActionUseCase newInstance(InAppCommunicationRepository inAppCommunicationRepository) {
    return new PostInAppMessageActionUseCase(inAppCommunicationRepository);
  }
}
