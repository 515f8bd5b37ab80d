/*
 * Creates ClientPaymentMethodErrorMessageMapper objects from a Context supplied through the stored
 * provider. The provider is queried only when get() runs, not when the factory is created. Each
 * get() passes the resolved Context to newInstance, which returns a new mapper.
 */
package eu.mirivo.client.ribsshared.mapper.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPaymentMethodErrorMessageMapper_Factory implements Factory<ClientPaymentMethodErrorMessageMapper> {
  private final Provider<Context> contextProvider;

  public ClientPaymentMethodErrorMessageMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientPaymentMethodErrorMessageMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ClientPaymentMethodErrorMessageMapper_Factory create(
      Provider<Context> contextProvider) {
    return new ClientPaymentMethodErrorMessageMapper_Factory(contextProvider);
  }

  public static ClientPaymentMethodErrorMessageMapper newInstance(Context context) {
    return new ClientPaymentMethodErrorMessageMapper(context);
  }
}
