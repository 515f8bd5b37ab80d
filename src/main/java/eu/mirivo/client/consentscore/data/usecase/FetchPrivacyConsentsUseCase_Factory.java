/*
 * Builds FetchPrivacyConsentsUseCase objects for Dagger from two providers, one for a
 * DispatchersBundle and one for a PrivacyConsentsRepository. create wraps the providers, get reads
 * both and hands them to newInstance, which only calls the constructor. The factory keeps no
 * instance, so any caching is up to whoever wraps it.
 */
package eu.mirivo.client.consentscore.data.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class FetchPrivacyConsentsUseCase_Factory implements Factory<FetchPrivacyConsentsUseCase> {
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider;

  public FetchPrivacyConsentsUseCase_Factory(
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.privacyConsentsRepositoryProvider = privacyConsentsRepositoryProvider;
  }

  /**
   * Each call reads both providers again and builds a new use case, so sharing one instance needs
   * a wrapper such as DoubleCheck.
   */
  @Override
  public FetchPrivacyConsentsUseCase get() {
    return newInstance(dispatchersBundleProvider.get(), privacyConsentsRepositoryProvider.get());
  }

  public static FetchPrivacyConsentsUseCase_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider) {
    return new FetchPrivacyConsentsUseCase_Factory(dispatchersBundleProvider, privacyConsentsRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers and does no caching or checking.
   */
  public static FetchPrivacyConsentsUseCase newInstance(DispatchersBundle dispatchersBundle,
      PrivacyConsentsRepository privacyConsentsRepository) {
    return new FetchPrivacyConsentsUseCase(dispatchersBundle, privacyConsentsRepository);
  }
}
