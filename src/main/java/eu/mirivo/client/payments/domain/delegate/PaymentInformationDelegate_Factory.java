/*
 * Supplies PaymentInformationDelegate, which takes no dependencies. A single shared factory object
 * serves all callers, while each get() builds a separate delegate.
 */
package eu.mirivo.client.payments.domain.delegate;

import dagger.internal.Factory;

public final class PaymentInformationDelegate_Factory implements Factory<PaymentInformationDelegate> {
  @Override
  public PaymentInformationDelegate get() {
    return newInstance();
  }

  public static PaymentInformationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentInformationDelegate newInstance() {
    return new PaymentInformationDelegate();
  }

  /**
   * Lazily holds the one factory object that create() always returns.
   */
  private static final class InstanceHolder {
    private static final PaymentInformationDelegate_Factory INSTANCE = new PaymentInformationDelegate_Factory();
  }
}
