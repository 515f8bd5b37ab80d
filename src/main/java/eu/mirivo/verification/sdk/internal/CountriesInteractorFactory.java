/*
 * Dagger factory for CountriesInteractor that delegates construction to
 * CountriesBuilder.Module.provideCountriesInteractor. get resolves both dependency providers on
 * each call and passes them through provideInstance, which rejects a null result. create only
 * wraps the two providers.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesInteractorFactory implements Factory<CountriesInteractor> {
  private final Provider<EnabledCountriesProvider> enabledCountriesProviderProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public CountriesInteractorFactory(Provider<EnabledCountriesProvider> enabledCountriesProviderProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.enabledCountriesProviderProvider = enabledCountriesProviderProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public CountriesInteractor get() {
    // The enabled-countries provider is resolved before the auth interactor, matching the module
    // method's parameter order.
    return provideInstance(enabledCountriesProviderProvider.get(), authInteractorProvider.get());
  }

  public static CountriesInteractorFactory create(Provider<EnabledCountriesProvider> enabledCountriesProviderProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new CountriesInteractorFactory(enabledCountriesProviderProvider, authInteractorProvider);
  }

  public static CountriesInteractor provideInstance(EnabledCountriesProvider enabledCountriesProvider, AuthInteractor authInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing interactor fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(CountriesBuilder.Module.provideCountriesInteractor(enabledCountriesProvider, authInteractor));
  }
}
