/*
 * Creates ExternalProviderBindUseCase objects from six dependencies: the user event and external
 * provider repositories, three Google sign-in use cases and a DispatchersBundle. Each dependency
 * comes from its own provider, stored at construction and read only inside get(). So the factory
 * holds no instances of its own, and every get() produces a new use case from whatever the
 * providers return at that moment. The static create and newInstance methods cover the two ways of
 * wiring: with providers, or with ready values.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.ExternalProviderRepository;
import eu.mirivo.client.social.domain.usecase.GoogleRefreshTokenUseCase;
import eu.mirivo.client.social.domain.usecase.GoogleSignInUseCase;
import eu.mirivo.client.social.domain.usecase.ObserveGoogleSignInEventsUseCase;
import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class ExternalProviderBindUseCase_Factory implements Factory<ExternalProviderBindUseCase> {
  /**
   * Source of the UserEventRepository; it is also the first constructor argument of the use case.
   */
  private final Provider<UserEventRepository> userEventRepositoryProvider;

  /**
   * Source of the ExternalProviderRepository passed second to the use case.
   */
  private final Provider<ExternalProviderRepository> externalProviderRepositoryProvider;

  /**
   * Source of the use case that observes Google sign-in events, passed third.
   */
  private final Provider<ObserveGoogleSignInEventsUseCase> observeGoogleSignInEventsUseCaseProvider;

  /**
   * Source of the Google refresh-token use case, passed fourth.
   */
  private final Provider<GoogleRefreshTokenUseCase> googleRefreshTokenUseCaseProvider;

  /**
   * Source of the Google sign-in use case, passed fifth.
   */
  private final Provider<GoogleSignInUseCase> googleSignInUseCaseProvider;

  /**
   * Source of the DispatchersBundle passed last.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public ExternalProviderBindUseCase_Factory(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<ExternalProviderRepository> externalProviderRepositoryProvider,
      Provider<ObserveGoogleSignInEventsUseCase> observeGoogleSignInEventsUseCaseProvider,
      Provider<GoogleRefreshTokenUseCase> googleRefreshTokenUseCaseProvider,
      Provider<GoogleSignInUseCase> googleSignInUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.externalProviderRepositoryProvider = externalProviderRepositoryProvider;
    this.observeGoogleSignInEventsUseCaseProvider = observeGoogleSignInEventsUseCaseProvider;
    this.googleRefreshTokenUseCaseProvider = googleRefreshTokenUseCaseProvider;
    this.googleSignInUseCaseProvider = googleSignInUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public ExternalProviderBindUseCase get() {
    // Providers are resolved left to right in constructor order. An exception from any of them
    // aborts the call before later providers are asked and before the use case is built.
    return newInstance(userEventRepositoryProvider.get(), externalProviderRepositoryProvider.get(), observeGoogleSignInEventsUseCaseProvider.get(), googleRefreshTokenUseCaseProvider.get(), googleSignInUseCaseProvider.get(), dispatchersBundleProvider.get());
  }

  /**
   * Same as the constructor; the parameter order must stay identical to the field order used in
   * get().
   */
  public static ExternalProviderBindUseCase_Factory create(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<ExternalProviderRepository> externalProviderRepositoryProvider,
      Provider<ObserveGoogleSignInEventsUseCase> observeGoogleSignInEventsUseCaseProvider,
      Provider<GoogleRefreshTokenUseCase> googleRefreshTokenUseCaseProvider,
      Provider<GoogleSignInUseCase> googleSignInUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new ExternalProviderBindUseCase_Factory(userEventRepositoryProvider, externalProviderRepositoryProvider, observeGoogleSignInEventsUseCaseProvider, googleRefreshTokenUseCaseProvider, googleSignInUseCaseProvider, dispatchersBundleProvider);
  }

  /**
   * The parameter order mirrors the use case constructor exactly. Reordering two of the use-case
   * parameters of the same shape would fail to compile only if their types differ, which they do
   * here.
   */
  public static ExternalProviderBindUseCase newInstance(UserEventRepository userEventRepository,
      ExternalProviderRepository externalProviderRepository,
      ObserveGoogleSignInEventsUseCase observeGoogleSignInEventsUseCase,
      GoogleRefreshTokenUseCase googleRefreshTokenUseCase,
      GoogleSignInUseCase googleSignInUseCase, DispatchersBundle dispatchersBundle) {
    return new ExternalProviderBindUseCase(userEventRepository, externalProviderRepository, observeGoogleSignInEventsUseCase, googleRefreshTokenUseCase, googleSignInUseCase, dispatchersBundle);
  }
}
