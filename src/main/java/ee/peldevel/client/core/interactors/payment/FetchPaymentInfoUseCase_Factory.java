/*
 * Supplies FetchPaymentInfoUseCase instances to the Dagger graph from five repositories:
 * pre-order, country, locale, payment information and payment flow context. The constructor, or
 * the equivalent static create, only stores the five providers. Each get() then pulls one value
 * from every provider and passes them, in constructor order, to newInstance. The factory keeps no
 * use case of its own, so whether repeated get() calls share any dependency depends only on how
 * that provider is bound.
 */
package ee.peldevel.client.core.interactors.payment;

import dagger.internal.Factory;

import eu.mirivo.client.locale.core.data.LocaleRepository;
import eu.mirivo.client.payments.PaymentInformationRepository;
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository;
import eu.mirivo.client.user.data.CountryRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class FetchPaymentInfoUseCase_Factory implements Factory<FetchPaymentInfoUseCase> {
  /**
   * Yields a PreOrderRepository, which newInstance passes as the use case's first argument under
   * the parameter name pickupLocationRepository.
   */
  private final Provider<PreOrderRepository> pickupLocationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  private final Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider;

  public FetchPaymentInfoUseCase_Factory(
      Provider<PreOrderRepository> pickupLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider) {
    this.pickupLocationRepositoryProvider = pickupLocationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
    this.paymentFlowContextRepositoryProvider = paymentFlowContextRepositoryProvider;
  }

  @Override
  public FetchPaymentInfoUseCase get() {
    // Providers are queried here on every call, not in the constructor, so a dependency is looked
    // up only when a use case is actually requested. All five parameter types differ, so passing
    // the values in the wrong order would not compile.
    return newInstance(pickupLocationRepositoryProvider.get(), countryRepositoryProvider.get(), localeRepositoryProvider.get(), paymentInformationRepositoryProvider.get(), paymentFlowContextRepositoryProvider.get());
  }

  public static FetchPaymentInfoUseCase_Factory create(
      Provider<PreOrderRepository> pickupLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider) {
    // Does the same as the constructor and calls no provider, so a null provider only fails later,
    // with a NullPointerException when get() dereferences it.
    return new FetchPaymentInfoUseCase_Factory(pickupLocationRepositoryProvider, countryRepositoryProvider, localeRepositoryProvider, paymentInformationRepositoryProvider, paymentFlowContextRepositoryProvider);
  }

  public static FetchPaymentInfoUseCase newInstance(PreOrderRepository pickupLocationRepository,
      CountryRepository countryRepository, LocaleRepository localeRepository,
      PaymentInformationRepository paymentInformationRepository,
      PaymentFlowContextRepository paymentFlowContextRepository) {
    // Calls the use case constructor directly with ready-made repositories, so a caller that
    // already holds them can build one without any providers.
    return new FetchPaymentInfoUseCase(pickupLocationRepository, countryRepository, localeRepository, paymentInformationRepository, paymentFlowContextRepository);
  }
}
