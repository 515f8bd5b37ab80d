/*
 * Supplies VerificationNetworkInteractor objects that wrap a VerificationNetworkRepository. The
 * repository provider is called only from get(), and each call produces a new interactor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationNetworkInteractorFactory implements Factory<VerificationNetworkInteractor> {
  private final Provider<VerificationNetworkRepository> networkRepositoryProvider;

  public VerificationNetworkInteractorFactory(Provider<VerificationNetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  /**
   * Static construction path shared with get(), for callers that already hold a repository.
   */
  public static VerificationNetworkInteractor newInstance(VerificationNetworkRepository networkRepository) {
    return new VerificationNetworkInteractor(networkRepository);
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static VerificationNetworkInteractorFactory create(
      Provider<VerificationNetworkRepository> networkRepositoryProvider) {
    return new VerificationNetworkInteractorFactory(networkRepositoryProvider);
  }

  @Override
  public VerificationNetworkInteractor get() {
    return newInstance(networkRepositoryProvider.get());
  }
}
