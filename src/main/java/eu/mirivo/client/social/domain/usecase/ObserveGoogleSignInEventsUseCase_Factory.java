/*
 * Supplies ObserveGoogleSignInEventsUseCase objects around the GoogleAuthRepository interface;
 * get() reads the stored provider each time and constructs a new observer use case, so nothing is
 * cached between calls.
 */
package eu.mirivo.client.social.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.social.data.GoogleAuthRepository;

import javax.inject.Provider;

public final class ObserveGoogleSignInEventsUseCase_Factory implements Factory<ObserveGoogleSignInEventsUseCase> {
  private final Provider<GoogleAuthRepository> googleAuthRepositoryProvider;

  /**
   * Takes the interface type, so any binding of GoogleAuthRepository can be supplied, unlike the
   * concrete-class dependency used for the activity-result handler.
   */
  public ObserveGoogleSignInEventsUseCase_Factory(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
  }

  @Override
  public ObserveGoogleSignInEventsUseCase get() {
    return newInstance(googleAuthRepositoryProvider.get());
  }

  public static ObserveGoogleSignInEventsUseCase_Factory create(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    return new ObserveGoogleSignInEventsUseCase_Factory(googleAuthRepositoryProvider);
  }

  public static ObserveGoogleSignInEventsUseCase newInstance(
      GoogleAuthRepository googleAuthRepository) {
    return new ObserveGoogleSignInEventsUseCase(googleAuthRepository);
  }
}
