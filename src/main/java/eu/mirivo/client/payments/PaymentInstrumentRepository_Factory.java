/*
 * Builds PaymentInstrumentRepository for Dagger from a BoltApiCreator, RxSchedulers and a mapper
 * for add-payment-instrument responses. The three are held as Providers and resolved only in get,
 * which hands them to newInstance in constructor order. Each get therefore produces a new
 * repository.
 */
package eu.mirivo.client.payments;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.payments.mapper.AddPaymentInstrumentResponseMapper;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class PaymentInstrumentRepository_Factory implements Factory<PaymentInstrumentRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  /**
   * Supplies the RxSchedulers passed as the second constructor argument.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AddPaymentInstrumentResponseMapper> addPaymentInstrumentResponseMapperProvider;

  public PaymentInstrumentRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
                                             Provider<RxSchedulers> rxSchedulersProvider,
                                             Provider<AddPaymentInstrumentResponseMapper> addPaymentInstrumentResponseMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.addPaymentInstrumentResponseMapperProvider = addPaymentInstrumentResponseMapperProvider;
  }

  @Override
  public PaymentInstrumentRepository get() {
    // All three providers run on each get, so the scoping of each binding decides whether
    // instances are shared across repositories.
    return newInstance(apiCreatorProvider.get(), rxSchedulersProvider.get(), addPaymentInstrumentResponseMapperProvider.get());
  }

  /**
   * create is a static alias for the constructor, taking the providers in the same order.
   */
  public static PaymentInstrumentRepository_Factory create(
          Provider<BoltApiCreator> apiCreatorProvider, Provider<RxSchedulers> rxSchedulersProvider,
          Provider<AddPaymentInstrumentResponseMapper> addPaymentInstrumentResponseMapperProvider) {
    return new PaymentInstrumentRepository_Factory(apiCreatorProvider, rxSchedulersProvider, addPaymentInstrumentResponseMapperProvider);
  }

  /**
   * newInstance serves callers holding resolved instances and forwards them by position, so its
   * order must match the order used in get.
   */
  public static PaymentInstrumentRepository newInstance(BoltApiCreator apiCreator,
                                                        RxSchedulers rxSchedulers,
                                                        AddPaymentInstrumentResponseMapper addPaymentInstrumentResponseMapper) {
    return new PaymentInstrumentRepository(apiCreator, rxSchedulers, addPaymentInstrumentResponseMapper);
  }
}
