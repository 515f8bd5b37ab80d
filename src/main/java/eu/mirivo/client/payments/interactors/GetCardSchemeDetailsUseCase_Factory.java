/*
 * Produces GetCardSchemeDetailsUseCase backed by an AddCardConfigRepository resolved lazily in
 * get(). It is the same dependency type used by FetchAddCardConfigUseCase.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.AddCardConfigRepository;

import javax.inject.Provider;

public final class GetCardSchemeDetailsUseCase_Factory implements Factory<GetCardSchemeDetailsUseCase> {
  private final Provider<AddCardConfigRepository> addCardConfigRepositoryProvider;

  public GetCardSchemeDetailsUseCase_Factory(
      Provider<AddCardConfigRepository> addCardConfigRepositoryProvider) {
    this.addCardConfigRepositoryProvider = addCardConfigRepositoryProvider;
  }

  @Override
  public GetCardSchemeDetailsUseCase get() {
    // The provider is consulted on every call. No use case instance is retained by the factory.
    return newInstance(addCardConfigRepositoryProvider.get());
  }

  public static GetCardSchemeDetailsUseCase_Factory create(
      Provider<AddCardConfigRepository> addCardConfigRepositoryProvider) {
    return new GetCardSchemeDetailsUseCase_Factory(addCardConfigRepositoryProvider);
  }

  /**
   * Constructor passthrough used by get(); update it together with the use case's constructor.
   */
  public static GetCardSchemeDetailsUseCase newInstance(
      AddCardConfigRepository addCardConfigRepository) {
    return new GetCardSchemeDetailsUseCase(addCardConfigRepository);
  }
}
