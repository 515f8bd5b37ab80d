/*
 * Supplies GoogleSignInUseCase instances backed by the GoogleAuthRepository interface; get() pulls
 * the repository from the stored provider on every call and builds a new use case around it.
 */
package eu.mirivo.client.social.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.social.data.GoogleAuthRepository;

import javax.inject.Provider;

public final class GoogleSignInUseCase_Factory implements Factory<GoogleSignInUseCase> {
  private final Provider<GoogleAuthRepository> googleAuthRepositoryProvider;

  public GoogleSignInUseCase_Factory(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
  }

  @Override
  public GoogleSignInUseCase get() {
    return newInstance(googleAuthRepositoryProvider.get());
  }

  public static GoogleSignInUseCase_Factory create(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    return new GoogleSignInUseCase_Factory(googleAuthRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, skipping the Provider
   * indirection.
   */
  public static GoogleSignInUseCase newInstance(GoogleAuthRepository googleAuthRepository) {
    return new GoogleSignInUseCase(googleAuthRepository);
  }
}
