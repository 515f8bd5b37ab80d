/*
 * Creates ClientPaymentMethodErrorTitleMapper objects that depend only on a Context. create() and
 * the constructor store the provider without using it. get() reads the provider on each call and
 * hands the Context to newInstance, which returns a new mapper.
 */
package eu.mirivo.client.ribsshared.mapper.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPaymentMethodErrorTitleMapper_Factory implements Factory<ClientPaymentMethodErrorTitleMapper> {
  private final Provider<Context> contextProvider;

  public ClientPaymentMethodErrorTitleMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientPaymentMethodErrorTitleMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ClientPaymentMethodErrorTitleMapper_Factory create(
      Provider<Context> contextProvider) {
    return new ClientPaymentMethodErrorTitleMapper_Factory(contextProvider);
  }

  public static ClientPaymentMethodErrorTitleMapper newInstance(Context context) {
    return new ClientPaymentMethodErrorTitleMapper(context);
  }
}
