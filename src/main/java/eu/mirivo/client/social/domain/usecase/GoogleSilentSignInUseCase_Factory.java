/*
 * Supplies GoogleSilentSignInUseCase objects from a single GoogleAuthRepository dependency;
 * construction only stores the provider, and get() resolves it on demand before calling
 * newInstance.
 */
package eu.mirivo.client.social.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.social.data.GoogleAuthRepository;

import javax.inject.Provider;

public final class GoogleSilentSignInUseCase_Factory implements Factory<GoogleSilentSignInUseCase> {
  private final Provider<GoogleAuthRepository> googleAuthRepositoryProvider;

  public GoogleSilentSignInUseCase_Factory(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
  }

  @Override
  public GoogleSilentSignInUseCase get() {
    return newInstance(googleAuthRepositoryProvider.get());
  }

  public static GoogleSilentSignInUseCase_Factory create(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    return new GoogleSilentSignInUseCase_Factory(googleAuthRepositoryProvider);
  }

  /**
   * Always returns a new use case, so repeated calls with the same repository give distinct
   * objects that share that repository.
   */
  public static GoogleSilentSignInUseCase newInstance(GoogleAuthRepository googleAuthRepository) {
    return new GoogleSilentSignInUseCase(googleAuthRepository);
  }
}
