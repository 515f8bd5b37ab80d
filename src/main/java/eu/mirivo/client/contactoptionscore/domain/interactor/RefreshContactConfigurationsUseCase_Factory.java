/*
 * Dagger factory for RefreshContactConfigurationsUseCase, which needs both a
 * CommunicationsRepository and a SaveAllContactConfigurationsUseCase. create() stores the two
 * providers; get() takes one object from each and passes them to newInstance(), which hands them
 * to the constructor in the same order.
 */
package eu.mirivo.client.contactoptionscore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.contactoptionscore.repository.CommunicationsRepository;

import javax.inject.Provider;

public final class RefreshContactConfigurationsUseCase_Factory implements Factory<RefreshContactConfigurationsUseCase> {
  private final Provider<CommunicationsRepository> communicationsRepositoryProvider;

  /**
   * This dependency is another use case from the same package; its provider is resolved only
   * inside get().
   */
  private final Provider<SaveAllContactConfigurationsUseCase> saveAllContactConfigurationsUseCaseProvider;

  public RefreshContactConfigurationsUseCase_Factory(
      Provider<CommunicationsRepository> communicationsRepositoryProvider,
      Provider<SaveAllContactConfigurationsUseCase> saveAllContactConfigurationsUseCaseProvider) {
    this.communicationsRepositoryProvider = communicationsRepositoryProvider;
    this.saveAllContactConfigurationsUseCaseProvider = saveAllContactConfigurationsUseCaseProvider;
  }

  @Override
  public RefreshContactConfigurationsUseCase get() {
    // Both providers are queried on every call, the repository first and then the save use case,
    // and a new use case object is always returned.
    return newInstance(communicationsRepositoryProvider.get(), saveAllContactConfigurationsUseCaseProvider.get());
  }

  public static RefreshContactConfigurationsUseCase_Factory create(
      Provider<CommunicationsRepository> communicationsRepositoryProvider,
      Provider<SaveAllContactConfigurationsUseCase> saveAllContactConfigurationsUseCaseProvider) {
    return new RefreshContactConfigurationsUseCase_Factory(communicationsRepositoryProvider, saveAllContactConfigurationsUseCaseProvider);
  }

  /**
   * The argument order must match the constructor: repository, then save use case.
   */
  public static RefreshContactConfigurationsUseCase newInstance(
      CommunicationsRepository communicationsRepository,
      SaveAllContactConfigurationsUseCase saveAllContactConfigurationsUseCase) {
    return new RefreshContactConfigurationsUseCase(communicationsRepository, saveAllContactConfigurationsUseCase);
  }
}
