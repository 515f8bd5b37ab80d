/*
 * Supplies GoogleSignOutUseCase objects: the repository provider stays unresolved until get(),
 * which fetches it and constructs a new sign-out use case each time.
 */
package eu.mirivo.client.social.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.social.data.GoogleAuthRepository;

import javax.inject.Provider;

public final class GoogleSignOutUseCase_Factory implements Factory<GoogleSignOutUseCase> {
  private final Provider<GoogleAuthRepository> googleAuthRepositoryProvider;

  public GoogleSignOutUseCase_Factory(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
  }

  @Override
  public GoogleSignOutUseCase get() {
    // Whether two use cases share one repository depends on the bound provider, not on this
    // factory, which resolves it afresh on every call.
    return newInstance(googleAuthRepositoryProvider.get());
  }

  public static GoogleSignOutUseCase_Factory create(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    return new GoogleSignOutUseCase_Factory(googleAuthRepositoryProvider);
  }

  public static GoogleSignOutUseCase newInstance(GoogleAuthRepository googleAuthRepository) {
    return new GoogleSignOutUseCase(googleAuthRepository);
  }
}
