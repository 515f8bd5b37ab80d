/*
 * Builds ObserveAppliedPrivacyConsentsByTypeUseCase objects for Dagger from a single
 * PrivacyConsentsRepository provider. get reads the provider on each call and passes the
 * repository to newInstance, which calls the constructor. So every call gives a new use case, even
 * when the repository itself is shared.
 */
package eu.mirivo.client.consentscore.data.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository;

import javax.inject.Provider;

public final class ObserveAppliedPrivacyConsentsByTypeUseCase_Factory implements Factory<ObserveAppliedPrivacyConsentsByTypeUseCase> {
  private final Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider;

  public ObserveAppliedPrivacyConsentsByTypeUseCase_Factory(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    this.privacyConsentsRepositoryProvider = privacyConsentsRepositoryProvider;
  }

  @Override
  public ObserveAppliedPrivacyConsentsByTypeUseCase get() {
    return newInstance(privacyConsentsRepositoryProvider.get());
  }

  public static ObserveAppliedPrivacyConsentsByTypeUseCase_Factory create(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    return new ObserveAppliedPrivacyConsentsByTypeUseCase_Factory(privacyConsentsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository value, with no provider and no caching.
   */
  public static ObserveAppliedPrivacyConsentsByTypeUseCase newInstance(
      PrivacyConsentsRepository privacyConsentsRepository) {
    return new ObserveAppliedPrivacyConsentsByTypeUseCase(privacyConsentsRepository);
  }
}
