/*
 * Builds FetchAddCardConfigUseCase from an AddCardConfigRepository resolved on each get().
 * GetCardSchemeDetailsUseCase draws on the same repository type, so the two can share config state
 * if the graph scopes it.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.AddCardConfigRepository;

import javax.inject.Provider;

public final class FetchAddCardConfigUseCase_Factory implements Factory<FetchAddCardConfigUseCase> {
  private final Provider<AddCardConfigRepository> addCardConfigRepositoryProvider;

  public FetchAddCardConfigUseCase_Factory(
      Provider<AddCardConfigRepository> addCardConfigRepositoryProvider) {
    this.addCardConfigRepositoryProvider = addCardConfigRepositoryProvider;
  }

  @Override
  public FetchAddCardConfigUseCase get() {
    // Each call fetches the repository again from the provider and wraps it in a new use case.
    return newInstance(addCardConfigRepositoryProvider.get());
  }

  public static FetchAddCardConfigUseCase_Factory create(
      Provider<AddCardConfigRepository> addCardConfigRepositoryProvider) {
    return new FetchAddCardConfigUseCase_Factory(addCardConfigRepositoryProvider);
  }

  /**
   * Direct construction route for callers that already hold a repository.
   */
  public static FetchAddCardConfigUseCase newInstance(
      AddCardConfigRepository addCardConfigRepository) {
    return new FetchAddCardConfigUseCase(addCardConfigRepository);
  }
}
