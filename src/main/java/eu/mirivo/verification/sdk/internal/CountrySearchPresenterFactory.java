/*
 * Assembles CountrySearchPresenter instances from six inputs: the search arguments, the contract,
 * a coroutine scope provider, the current-country-code use case, the item-loading use case and an
 * events consumer. The factory keeps only providers, so nothing is resolved until get(). get()
 * asks each provider once, in constructor order, and passes the results to newInstance. Every
 * get() returns a new presenter, so presenters share state only if the providers return shared
 * collaborators.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySearchPresenterFactory implements Factory<CountrySearchPresenter> {
  private final Provider<CountrySearchArgs> argsProvider;

  private final Provider<CountrySearchContract> contractProvider;

  private final Provider<CoroutineScopeProvider> coroutineScopeProviderProvider;

  private final Provider<GetCurrentCountryCodeUseCase> getCurrentCountryCodeUseCaseProvider;

  private final Provider<LoadItemsUseCase> loadItemsUseCaseProvider;

  private final Provider<EventsConsumer> eventsConsumerProvider;

  public CountrySearchPresenterFactory(Provider<CountrySearchArgs> argsProvider,
      Provider<CountrySearchContract> contractProvider,
      Provider<CoroutineScopeProvider> coroutineScopeProviderProvider,
      Provider<GetCurrentCountryCodeUseCase> getCurrentCountryCodeUseCaseProvider,
      Provider<LoadItemsUseCase> loadItemsUseCaseProvider,
      Provider<EventsConsumer> eventsConsumerProvider) {
    this.argsProvider = argsProvider;
    this.contractProvider = contractProvider;
    this.coroutineScopeProviderProvider = coroutineScopeProviderProvider;
    this.getCurrentCountryCodeUseCaseProvider = getCurrentCountryCodeUseCaseProvider;
    this.loadItemsUseCaseProvider = loadItemsUseCaseProvider;
    this.eventsConsumerProvider = eventsConsumerProvider;
  }

  @Override
  public CountrySearchPresenter get() {
    // An exception from any provider propagates out of get(), and no presenter is built.
    return newInstance(argsProvider.get(), contractProvider.get(), coroutineScopeProviderProvider.get(), getCurrentCountryCodeUseCaseProvider.get(), loadItemsUseCaseProvider.get(), eventsConsumerProvider.get());
  }

  /**
   * Static entry point; it wraps the six providers and resolves none of them.
   */
  public static CountrySearchPresenterFactory create(Provider<CountrySearchArgs> argsProvider,
      Provider<CountrySearchContract> contractProvider,
      Provider<CoroutineScopeProvider> coroutineScopeProviderProvider,
      Provider<GetCurrentCountryCodeUseCase> getCurrentCountryCodeUseCaseProvider,
      Provider<LoadItemsUseCase> loadItemsUseCaseProvider,
      Provider<EventsConsumer> eventsConsumerProvider) {
    return new CountrySearchPresenterFactory(argsProvider, contractProvider, coroutineScopeProviderProvider, getCurrentCountryCodeUseCaseProvider, loadItemsUseCaseProvider, eventsConsumerProvider);
  }

  /**
   * Performs the same construction as get() for callers that already hold the six values; the
   * parameter order follows the presenter constructor.
   */
  public static CountrySearchPresenter newInstance(CountrySearchArgs args, CountrySearchContract contract,
      CoroutineScopeProvider coroutineScopeProvider,
      GetCurrentCountryCodeUseCase getCurrentCountryCodeUseCase, LoadItemsUseCase loadItemsUseCase,
      EventsConsumer eventsConsumer) {
    return new CountrySearchPresenter(args, contract, coroutineScopeProvider, getCurrentCountryCodeUseCase, loadItemsUseCase, eventsConsumer);
  }
}
