/*
 * Builds ObservePrivacyConsentProvidersUseCase objects for Dagger from one
 * PrivacyConsentsRepository provider. create wraps the provider, and get reads it and passes the
 * repository to newInstance, which calls the constructor.
 */
package eu.mirivo.client.consentscore.data.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository;

import javax.inject.Provider;

public final class ObservePrivacyConsentProvidersUseCase_Factory implements Factory<ObservePrivacyConsentProvidersUseCase> {
  private final Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider;

  public ObservePrivacyConsentProvidersUseCase_Factory(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    this.privacyConsentsRepositoryProvider = privacyConsentsRepositoryProvider;
  }

  /**
   * Makes a new use case per call. One shared instance comes only from wrapping this factory, as
   * the consents component does with DoubleCheck.
   */
  @Override
  public ObservePrivacyConsentProvidersUseCase get() {
    return newInstance(privacyConsentsRepositoryProvider.get());
  }

  public static ObservePrivacyConsentProvidersUseCase_Factory create(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    return new ObservePrivacyConsentProvidersUseCase_Factory(privacyConsentsRepositoryProvider);
  }

  public static ObservePrivacyConsentProvidersUseCase newInstance(
      PrivacyConsentsRepository privacyConsentsRepository) {
    return new ObservePrivacyConsentProvidersUseCase(privacyConsentsRepository);
  }
}
