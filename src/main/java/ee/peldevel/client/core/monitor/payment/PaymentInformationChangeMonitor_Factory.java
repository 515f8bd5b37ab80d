/*
 * Produces PaymentInformationChangeMonitor instances for Dagger from a pickup-place use case, the
 * country repository, a payment-info fetch use case, a user-language use case and a dispatchers
 * bundle. create keeps the five providers, get draws one value from each and forwards them to
 * newInstance, and newInstance runs the constructor. No value is kept between calls, so each get
 * builds a fresh monitor and queries every provider again.
 */
package ee.peldevel.client.core.monitor.payment;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.ObservePickupPlaceUseCase;
import ee.peldevel.client.core.interactors.payment.FetchPaymentInfoUseCase;

import eu.mirivo.client.locale.core.domain.usecase.GetUserLanguageUseCase;
import eu.mirivo.client.user.data.CountryRepository;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class PaymentInformationChangeMonitor_Factory implements Factory<PaymentInformationChangeMonitor> {
  private final Provider<ObservePickupPlaceUseCase> getPickupUseCaseProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FetchPaymentInfoUseCase> fetchPaymentInfoUseCaseProvider;

  private final Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public PaymentInformationChangeMonitor_Factory(
      Provider<ObservePickupPlaceUseCase> getPickupUseCaseProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FetchPaymentInfoUseCase> fetchPaymentInfoUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.getPickupUseCaseProvider = getPickupUseCaseProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.fetchPaymentInfoUseCaseProvider = fetchPaymentInfoUseCaseProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public PaymentInformationChangeMonitor get() {
    // The argument order here is pickup, country, payment fetch, language, dispatchers, which
    // differs from the order in PickupCountryChangeMonitor_Factory. Each position is typed, so the
    // compiler catches a mix-up.
    return newInstance(getPickupUseCaseProvider.get(), countryRepositoryProvider.get(), fetchPaymentInfoUseCaseProvider.get(), getUserLanguageUseCaseProvider.get(), dispatchersBundleProvider.get());
  }

  /**
   * Only stores the providers, so none of their values is built until get runs.
   */
  public static PaymentInformationChangeMonitor_Factory create(
      Provider<ObservePickupPlaceUseCase> getPickupUseCaseProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FetchPaymentInfoUseCase> fetchPaymentInfoUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new PaymentInformationChangeMonitor_Factory(getPickupUseCaseProvider, countryRepositoryProvider, fetchPaymentInfoUseCaseProvider, getUserLanguageUseCaseProvider, dispatchersBundleProvider);
  }

  /**
   * Direct construction path that takes dependencies already built and never consults a provider.
   */
  public static PaymentInformationChangeMonitor newInstance(
      ObservePickupPlaceUseCase getPickupUseCase, CountryRepository countryRepository,
      FetchPaymentInfoUseCase fetchPaymentInfoUseCase, GetUserLanguageUseCase getUserLanguageUseCase,
      DispatchersBundle dispatchersBundle) {
    return new PaymentInformationChangeMonitor(getPickupUseCase, countryRepository, fetchPaymentInfoUseCase, getUserLanguageUseCase, dispatchersBundle);
  }
}
