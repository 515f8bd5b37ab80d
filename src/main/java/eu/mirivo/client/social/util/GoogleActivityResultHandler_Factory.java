/*
 * Supplies GoogleActivityResultHandler objects; get() resolves the stored repository provider on
 * each call and constructs a new handler around it.
 */
package eu.mirivo.client.social.util;

import dagger.internal.Factory;

import eu.mirivo.client.social.data.GoogleAuthRepositoryImpl;

import javax.inject.Provider;

public final class GoogleActivityResultHandler_Factory implements Factory<GoogleActivityResultHandler> {
  /**
   * Typed on GoogleAuthRepositoryImpl rather than the GoogleAuthRepository interface, so only a
   * binding of that concrete class satisfies it, and a provider bound only to the interface cannot
   * be passed here.
   */
  private final Provider<GoogleAuthRepositoryImpl> googleAuthRepositoryProvider;

  public GoogleActivityResultHandler_Factory(
      Provider<GoogleAuthRepositoryImpl> googleAuthRepositoryProvider) {
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
  }

  @Override
  public GoogleActivityResultHandler get() {
    return newInstance(googleAuthRepositoryProvider.get());
  }

  public static GoogleActivityResultHandler_Factory create(
      Provider<GoogleAuthRepositoryImpl> googleAuthRepositoryProvider) {
    return new GoogleActivityResultHandler_Factory(googleAuthRepositoryProvider);
  }

  public static GoogleActivityResultHandler newInstance(
      GoogleAuthRepositoryImpl googleAuthRepository) {
    return new GoogleActivityResultHandler(googleAuthRepository);
  }
}
