/*
 * Builds a PaymentsCacheRepository by taking an RxSchedulers from the stored provider and passing
 * it to newInstance, so the scheduler binding is resolved when get() runs rather than when the
 * factory is constructed.
 */
package eu.mirivo.client.payments;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class PaymentsCacheRepository_Factory implements Factory<PaymentsCacheRepository> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public PaymentsCacheRepository_Factory(Provider<RxSchedulers> rxSchedulersProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PaymentsCacheRepository get() {
    // Each call asks the provider again and constructs a new repository, so this factory on its
    // own never caches or reuses a PaymentsCacheRepository.
    return newInstance(rxSchedulersProvider.get());
  }

  public static PaymentsCacheRepository_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new PaymentsCacheRepository_Factory(rxSchedulersProvider);
  }

  public static PaymentsCacheRepository newInstance(RxSchedulers rxSchedulers) {
    return new PaymentsCacheRepository(rxSchedulers);
  }
}
