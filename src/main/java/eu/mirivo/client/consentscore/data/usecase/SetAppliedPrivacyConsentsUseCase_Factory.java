/*
 * Builds SetAppliedPrivacyConsentsUseCase objects for Dagger from one PrivacyConsentsRepository
 * provider, through get and newInstance. A fresh use case is created each time get is called.
 */
package eu.mirivo.client.consentscore.data.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository;

import javax.inject.Provider;

public final class SetAppliedPrivacyConsentsUseCase_Factory implements Factory<SetAppliedPrivacyConsentsUseCase> {
  private final Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider;

  public SetAppliedPrivacyConsentsUseCase_Factory(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    this.privacyConsentsRepositoryProvider = privacyConsentsRepositoryProvider;
  }

  @Override
  public SetAppliedPrivacyConsentsUseCase get() {
    return newInstance(privacyConsentsRepositoryProvider.get());
  }

  public static SetAppliedPrivacyConsentsUseCase_Factory create(
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    return new SetAppliedPrivacyConsentsUseCase_Factory(privacyConsentsRepositoryProvider);
  }

  /**
   * Only calls the constructor, so the repository passed here is used as given, with no provider
   * lookup or caching.
   */
  public static SetAppliedPrivacyConsentsUseCase newInstance(
      PrivacyConsentsRepository privacyConsentsRepository) {
    return new SetAppliedPrivacyConsentsUseCase(privacyConsentsRepository);
  }
}
