/*
 * Builds FacebookSignInUseCase objects for dependency injection. The two providers are only stored
 * at construction and are resolved when get() runs, so each get() call asks each provider once and
 * hands the results to a fresh constructor call.
 */
package eu.mirivo.client.social.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.social.util.FacebookLoginDelegate;

import javax.inject.Provider;

/**
 * The type parameter T only ties the profile-applying provider to the T of the produced use case;
 * the factory never inspects values of T.
 */
public final class FacebookSignInUseCase_Factory<T> implements Factory<FacebookSignInUseCase<T>> {
  private final Provider<FacebookLoginDelegate> facebookLoginDelegateProvider;

  private final Provider<ApplySocialProfileUseCase<T>> applyProfileUseCaseProvider;

  public FacebookSignInUseCase_Factory(
      Provider<FacebookLoginDelegate> facebookLoginDelegateProvider,
      Provider<ApplySocialProfileUseCase<T>> applyProfileUseCaseProvider) {
    this.facebookLoginDelegateProvider = facebookLoginDelegateProvider;
    this.applyProfileUseCaseProvider = applyProfileUseCaseProvider;
  }

  @Override
  public FacebookSignInUseCase<T> get() {
    // The Facebook delegate is resolved before the profile use case, matching the constructor's
    // parameter order.
    return newInstance(facebookLoginDelegateProvider.get(), applyProfileUseCaseProvider.get());
  }

  public static <T> FacebookSignInUseCase_Factory<T> create(
      Provider<FacebookLoginDelegate> facebookLoginDelegateProvider,
      Provider<ApplySocialProfileUseCase<T>> applyProfileUseCaseProvider) {
    return new FacebookSignInUseCase_Factory<>(facebookLoginDelegateProvider, applyProfileUseCaseProvider);
  }

  public static <T> FacebookSignInUseCase<T> newInstance(FacebookLoginDelegate facebookLoginDelegate,
      ApplySocialProfileUseCase<T> applyProfileUseCase) {
    return new FacebookSignInUseCase<T>(facebookLoginDelegate, applyProfileUseCase);
  }
}
