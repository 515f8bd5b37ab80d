/*
 * Supplies SaveLastCorrectPhoneUseCase objects that wrap a LastCorrectPhoneRepository obtained
 * from a Dagger provider. Because the factory holds the Provider rather than the repository, the
 * graph can build the factory first and put off creating the repository until get runs.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.LastCorrectPhoneRepository;

import javax.inject.Provider;

public final class SaveLastCorrectPhoneUseCase_Factory implements Factory<SaveLastCorrectPhoneUseCase> {
  private final Provider<LastCorrectPhoneRepository> lastCorrectPhoneRepositoryProvider;

  public SaveLastCorrectPhoneUseCase_Factory(
      Provider<LastCorrectPhoneRepository> lastCorrectPhoneRepositoryProvider) {
    this.lastCorrectPhoneRepositoryProvider = lastCorrectPhoneRepositoryProvider;
  }

  @Override
  public SaveLastCorrectPhoneUseCase get() {
    // Every call builds a new use case. The factory caches nothing, so any sharing of the
    // repository comes from its provider.
    return newInstance(lastCorrectPhoneRepositoryProvider.get());
  }

  public static SaveLastCorrectPhoneUseCase_Factory create(
      Provider<LastCorrectPhoneRepository> lastCorrectPhoneRepositoryProvider) {
    return new SaveLastCorrectPhoneUseCase_Factory(lastCorrectPhoneRepositoryProvider);
  }

  /**
   * The repository is handed straight to the constructor, and this method does no checking of its
   * own.
   */
  public static SaveLastCorrectPhoneUseCase newInstance(
      LastCorrectPhoneRepository lastCorrectPhoneRepository) {
    return new SaveLastCorrectPhoneUseCase(lastCorrectPhoneRepository);
  }
}
