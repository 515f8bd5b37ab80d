/*
 * Supplies GetChatWithDriverOptionUseCase to Dagger. The factory keeps only the
 * CommunicationsRepository provider given to create(); get() resolves it at call time and builds a
 * new use case through newInstance().
 */
package eu.mirivo.client.contactoptionscore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.contactoptionscore.repository.CommunicationsRepository;

import javax.inject.Provider;

public final class GetChatWithDriverOptionUseCase_Factory implements Factory<GetChatWithDriverOptionUseCase> {
  /**
   * It holds a provider rather than a repository, so the repository is looked up only when get()
   * runs.
   */
  private final Provider<CommunicationsRepository> communicationsRepositoryProvider;

  public GetChatWithDriverOptionUseCase_Factory(
      Provider<CommunicationsRepository> communicationsRepositoryProvider) {
    this.communicationsRepositoryProvider = communicationsRepositoryProvider;
  }

  @Override
  public GetChatWithDriverOptionUseCase get() {
    return newInstance(communicationsRepositoryProvider.get());
  }

  public static GetChatWithDriverOptionUseCase_Factory create(
      Provider<CommunicationsRepository> communicationsRepositoryProvider) {
    return new GetChatWithDriverOptionUseCase_Factory(communicationsRepositoryProvider);
  }

  /**
   * Callable directly when a repository is already at hand.
   */
  public static GetChatWithDriverOptionUseCase newInstance(
      CommunicationsRepository communicationsRepository) {
    return new GetChatWithDriverOptionUseCase(communicationsRepository);
  }
}
