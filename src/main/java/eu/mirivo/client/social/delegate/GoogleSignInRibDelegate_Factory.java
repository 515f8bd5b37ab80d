/*
 * Creates GoogleSignInRibDelegate instances for Dagger from four use-case providers: interactive
 * sign-in, silent sign-in, sign-in event observation and applying a social profile. The type
 * parameter T is carried only by the ApplySocialProfileUseCase provider, so the factory and the
 * delegate it yields share that T. create wraps the providers, get resolves them, and newInstance
 * calls the constructor.
 */
package eu.mirivo.client.social.delegate;

import dagger.internal.Factory;

import eu.mirivo.client.social.domain.usecase.ApplySocialProfileUseCase;
import eu.mirivo.client.social.domain.usecase.GoogleSignInUseCase;
import eu.mirivo.client.social.domain.usecase.GoogleSilentSignInUseCase;
import eu.mirivo.client.social.domain.usecase.ObserveGoogleSignInEventsUseCase;

import javax.inject.Provider;

public final class GoogleSignInRibDelegate_Factory<T> implements Factory<GoogleSignInRibDelegate<T>> {
  private final Provider<GoogleSignInUseCase> signInUseCaseProvider;

  private final Provider<GoogleSilentSignInUseCase> silentSignInUseCaseProvider;

  private final Provider<ObserveGoogleSignInEventsUseCase> observeSignInEventsUseCaseProvider;

  /**
   * The only generic dependency; its T fixes the T of the delegate built by get.
   */
  private final Provider<ApplySocialProfileUseCase<T>> applyProfileUseCaseProvider;

  public GoogleSignInRibDelegate_Factory(Provider<GoogleSignInUseCase> signInUseCaseProvider,
      Provider<GoogleSilentSignInUseCase> silentSignInUseCaseProvider,
      Provider<ObserveGoogleSignInEventsUseCase> observeSignInEventsUseCaseProvider,
      Provider<ApplySocialProfileUseCase<T>> applyProfileUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.silentSignInUseCaseProvider = silentSignInUseCaseProvider;
    this.observeSignInEventsUseCaseProvider = observeSignInEventsUseCaseProvider;
    this.applyProfileUseCaseProvider = applyProfileUseCaseProvider;
  }

  @Override
  public GoogleSignInRibDelegate<T> get() {
    return newInstance(signInUseCaseProvider.get(), silentSignInUseCaseProvider.get(), observeSignInEventsUseCaseProvider.get(), applyProfileUseCaseProvider.get());
  }

  /**
   * Static and generic, so T is inferred from the applyProfileUseCaseProvider argument at the call
   * site rather than taken from an existing instance.
   */
  public static <T> GoogleSignInRibDelegate_Factory<T> create(
      Provider<GoogleSignInUseCase> signInUseCaseProvider,
      Provider<GoogleSilentSignInUseCase> silentSignInUseCaseProvider,
      Provider<ObserveGoogleSignInEventsUseCase> observeSignInEventsUseCaseProvider,
      Provider<ApplySocialProfileUseCase<T>> applyProfileUseCaseProvider) {
    return new GoogleSignInRibDelegate_Factory<>(signInUseCaseProvider, silentSignInUseCaseProvider, observeSignInEventsUseCaseProvider, applyProfileUseCaseProvider);
  }

  public static <T> GoogleSignInRibDelegate<T> newInstance(GoogleSignInUseCase signInUseCase,
      GoogleSilentSignInUseCase silentSignInUseCase,
      ObserveGoogleSignInEventsUseCase observeSignInEventsUseCase,
      ApplySocialProfileUseCase<T> applyProfileUseCase) {
    return new GoogleSignInRibDelegate<>(signInUseCase, silentSignInUseCase, observeSignInEventsUseCase, applyProfileUseCase);
  }
}
