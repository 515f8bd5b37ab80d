/*
 * Constructs PaymentFlowContextRepository with no inputs. The factory object itself is a shared
 * singleton, but each get() returns a new repository, so any sharing of its state must come from
 * the graph's scoping.
 */
package eu.mirivo.client.payments.domain.context;

import dagger.internal.Factory;

public final class PaymentFlowContextRepository_Factory implements Factory<PaymentFlowContextRepository> {
  @Override
  public PaymentFlowContextRepository get() {
    return newInstance();
  }

  public static PaymentFlowContextRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFlowContextRepository newInstance() {
    return new PaymentFlowContextRepository();
  }

  /**
   * The holder class defers creating the single factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PaymentFlowContextRepository_Factory INSTANCE = new PaymentFlowContextRepository_Factory();
  }
}
