/*
 * Dagger factory that builds GetCallOptionPhoneUseCase from a CommunicationsRepository. Dagger
 * calls create() with the repository provider; each later get() asks that provider for a
 * repository and passes it to newInstance(), which simply calls the constructor.
 */
package eu.mirivo.client.contactoptionscore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.contactoptionscore.repository.CommunicationsRepository;

import javax.inject.Provider;

public final class GetCallOptionPhoneUseCase_Factory implements Factory<GetCallOptionPhoneUseCase> {
  private final Provider<CommunicationsRepository> communicationsRepositoryProvider;

  public GetCallOptionPhoneUseCase_Factory(
      Provider<CommunicationsRepository> communicationsRepositoryProvider) {
    this.communicationsRepositoryProvider = communicationsRepositoryProvider;
  }

  @Override
  public GetCallOptionPhoneUseCase get() {
    // Whether every use case receives the same repository depends on the provider's binding, not
    // on this factory.
    return newInstance(communicationsRepositoryProvider.get());
  }

  public static GetCallOptionPhoneUseCase_Factory create(
      Provider<CommunicationsRepository> communicationsRepositoryProvider) {
    return new GetCallOptionPhoneUseCase_Factory(communicationsRepositoryProvider);
  }

  public static GetCallOptionPhoneUseCase newInstance(
      CommunicationsRepository communicationsRepository) {
    return new GetCallOptionPhoneUseCase(communicationsRepository);
  }
}
