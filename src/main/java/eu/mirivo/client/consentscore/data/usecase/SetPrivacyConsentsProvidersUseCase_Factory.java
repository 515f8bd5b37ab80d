/*
 * Builds SetPrivacyConsentsProvidersUseCase objects for Dagger from two providers, one for a
 * PrivacyConsentsRepository and one for a PrivacyConsentsProvidersGenerator. create stores the
 * providers. get reads each one and passes both values to newInstance, which calls the constructor
 * with the repository first.
 */
package eu.mirivo.client.consentscore.data.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository;
import eu.mirivo.client.consentscore.util.PrivacyConsentsProvidersGenerator;

import javax.inject.Provider;

public final class SetPrivacyConsentsProvidersUseCase_Factory implements Factory<SetPrivacyConsentsProvidersUseCase> {
  private final Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider;

  private final Provider<PrivacyConsentsProvidersGenerator> privacyConsentsProvidersGeneratorProvider;

  public SetPrivacyConsentsProvidersUseCase_Factory(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider,
      Provider<PrivacyConsentsProvidersGenerator> privacyConsentsProvidersGeneratorProvider) {
    this.privacyConsentsRepositoryProvider = privacyConsentsRepositoryProvider;
    this.privacyConsentsProvidersGeneratorProvider = privacyConsentsProvidersGeneratorProvider;
  }

  /**
   * Each call gives a new use case and reads both providers again, so whether the repository and
   * generator are shared depends on how those providers are scoped.
   */
  @Override
  public SetPrivacyConsentsProvidersUseCase get() {
    return newInstance(privacyConsentsRepositoryProvider.get(), privacyConsentsProvidersGeneratorProvider.get());
  }

  public static SetPrivacyConsentsProvidersUseCase_Factory create(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider,
      Provider<PrivacyConsentsProvidersGenerator> privacyConsentsProvidersGeneratorProvider) {
    return new SetPrivacyConsentsProvidersUseCase_Factory(privacyConsentsRepositoryProvider, privacyConsentsProvidersGeneratorProvider);
  }

  /**
   * Bypasses the providers and builds the use case from ready values, with no caching.
   */
  public static SetPrivacyConsentsProvidersUseCase newInstance(
      PrivacyConsentsRepository privacyConsentsRepository,
      PrivacyConsentsProvidersGenerator privacyConsentsProvidersGenerator) {
    return new SetPrivacyConsentsProvidersUseCase(privacyConsentsRepository, privacyConsentsProvidersGenerator);
  }
}
