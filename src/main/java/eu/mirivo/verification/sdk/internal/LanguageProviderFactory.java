/*
 * Dagger factory that builds a new LanguageProvider on every get, handing it the
 * LanguagePreferencesUseCase obtained from its provider at that time.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageProviderFactory implements Factory<LanguageProvider> {
  private final Provider<LanguagePreferencesUseCase> languagePreferencesUseCaseProvider;

  public LanguageProviderFactory(Provider<LanguagePreferencesUseCase> languagePreferencesUseCaseProvider) {
    this.languagePreferencesUseCaseProvider = languagePreferencesUseCaseProvider;
  }

  @Override
  public LanguageProvider get() {
    // The use case is fetched again on each call, so whether two LanguageProviders share one
    // depends on how the use-case binding is scoped.
    return newInstance(languagePreferencesUseCaseProvider.get());
  }

  public static LanguageProviderFactory create(
      Provider<LanguagePreferencesUseCase> languagePreferencesUseCaseProvider) {
    return new LanguageProviderFactory(languagePreferencesUseCaseProvider);
  }

  public static LanguageProvider newInstance(LanguagePreferencesUseCase languagePreferencesUseCase) {
    return new LanguageProvider(languagePreferencesUseCase);
  }
}
